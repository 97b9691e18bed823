/*
 * Builds new screen contents whose activePictureUpload is the constructor's upload with only its
 * stage switched to Uploading.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.ApiScreenContents

internal class RentalBookingOptionsViewModelOnActivePictureUploadSelectedFromLibraryClosure1x2(
    private val activePictureUpload: ApiScreenContents.State.ActivePictureUpload,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    /**
     * The constructor's upload is the source, not contents, so any different upload already stored
     * in contents is replaced.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activePictureUpload = activePictureUpload.copy(
                stage = ApiScreenContents.State.ActivePictureUpload.Stage.Uploading
            )
        )
}
