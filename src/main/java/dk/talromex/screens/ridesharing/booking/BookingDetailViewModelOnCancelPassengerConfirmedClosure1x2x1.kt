/*
 * Returns true only while some passenger booking id is pending cancellation in the screen
 * contents.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnCancelPassengerConfirmedClosure1x2x1 :
    suspend (BookingDetailScreenContents) -> Boolean {

    override suspend fun invoke(contents: BookingDetailScreenContents): Boolean =
        contents.cancelPassengerBookingId != null
}
