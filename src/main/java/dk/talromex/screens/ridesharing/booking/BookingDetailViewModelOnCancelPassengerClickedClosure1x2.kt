/*
 * Returns a copy of the screen contents with this booking id recorded as the passenger booking
 * pending cancellation.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnCancelPassengerClickedClosure1x2(
    private val bookingId: Long
) : suspend (BookingDetailScreenContents) -> BookingDetailScreenContents {

    override suspend fun invoke(contents: BookingDetailScreenContents): BookingDetailScreenContents =
        contents.copy(cancelPassengerBookingId = bookingId)
}
