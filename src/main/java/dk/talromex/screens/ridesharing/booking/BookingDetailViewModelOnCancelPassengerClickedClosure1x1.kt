/*
 * Checks whether the contents still differ from having this booking id pending as the passenger to
 * cancel.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnCancelPassengerClickedClosure1x1(
    private val bookingId: Long
) : suspend (BookingDetailScreenContents) -> Boolean {

    override suspend fun invoke(contents: BookingDetailScreenContents): Boolean {
        val cancelPassengerBookingId = contents.cancelPassengerBookingId
        // For example, a stored id of 7 with bookingId 7 gives false, while a null stored id gives
        // true.
        return cancelPassengerBookingId == null || bookingId != cancelPassengerBookingId
    }
}
