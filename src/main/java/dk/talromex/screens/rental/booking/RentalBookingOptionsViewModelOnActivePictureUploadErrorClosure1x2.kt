/*
 * Returns a copy of the screen contents with activePictureUpload cleared to null, keeping all
 * other fields unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActivePictureUploadErrorClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(activePictureUpload = null)
}
