/*
 * Suspendable check that an active file upload is present in the given screen contents.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveFileUploadErrorClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    /**
     * A null activeFileUpload gives false.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.activeFileUpload != null
}
