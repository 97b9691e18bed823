/*
 * Builds new screen contents whose activePictureUpload is the constructor's upload with only its
 * stage switched to PermissionRequested.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.ApiScreenContents

internal class RentalBookingOptionsViewModelOnActivePictureUploadPermissionRequestedClosure1x2(
    private val activePictureUpload: ApiScreenContents.State.ActivePictureUpload,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    /**
     * The upload copied here comes from the constructor rather than from contents, so any
     * different upload already stored in contents is replaced.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activePictureUpload = activePictureUpload.copy(
                stage = ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested
            )
        )
}
