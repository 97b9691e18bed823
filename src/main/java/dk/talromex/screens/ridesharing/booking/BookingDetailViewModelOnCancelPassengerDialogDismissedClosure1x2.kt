/*
 * Drops the pending passenger booking id by copying the contents with it set to null, keeping
 * every other field.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnCancelPassengerDialogDismissedClosure1x2 :
    suspend (BookingDetailScreenContents) -> BookingDetailScreenContents {

    override suspend fun invoke(contents: BookingDetailScreenContents): BookingDetailScreenContents =
        contents.copy(cancelPassengerBookingId = null)
}
