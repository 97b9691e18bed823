/*
 * Reports whether the screen contents currently hold an active picture upload.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActivePictureUploadCanceledClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    /**
     * Returns false when activePictureUpload is null and true otherwise.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.activePictureUpload != null
}
