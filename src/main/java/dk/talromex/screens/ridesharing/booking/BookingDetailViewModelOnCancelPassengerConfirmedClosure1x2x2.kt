/*
 * Returns a copy of the screen contents with the pending passenger cancellation id cleared to
 * null.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnCancelPassengerConfirmedClosure1x2x2 :
    suspend (BookingDetailScreenContents) -> BookingDetailScreenContents {

    override suspend fun invoke(contents: BookingDetailScreenContents): BookingDetailScreenContents =
        contents.copy(cancelPassengerBookingId = null)
}
