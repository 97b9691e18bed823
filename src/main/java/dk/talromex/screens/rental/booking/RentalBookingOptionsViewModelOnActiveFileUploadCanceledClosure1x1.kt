/*
 * Reports whether the screen contents currently hold an active file upload.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveFileUploadCanceledClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    /**
     * Returns false when activeFileUpload is null and true for any other value.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.activeFileUpload != null
}
