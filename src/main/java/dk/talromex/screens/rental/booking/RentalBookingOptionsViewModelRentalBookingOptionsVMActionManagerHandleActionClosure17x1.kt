/*
 * Answers true only when no file upload is active, that is, when activeFileUpload is null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure17x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.activeFileUpload == null
}
