/*
 * Returns true only while the contents hold a passenger booking id; a null id gives false.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnCancelPassengerDialogDismissedClosure1x1 :
    suspend (BookingDetailScreenContents) -> Boolean {

    override suspend fun invoke(contents: BookingDetailScreenContents): Boolean =
        contents.cancelPassengerBookingId != null
}
