/*
 * Reports whether the screen contents hold an active picture upload, returning false when
 * activePictureUpload is null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActivePictureUploadErrorClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.activePictureUpload != null
}
