/*
 * Suspendable function that copies the screen contents, setting its active picture upload to the
 * captured upload with its stage switched to Launch.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.ApiScreenContents

internal class RentalBookingOptionsViewModelOnCameraPermissionGrantedClosure1x2(
    val activePictureUpload: ApiScreenContents.State.ActivePictureUpload
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    /**
     * The contents' own upload is overwritten, not merged with the captured one.
     */
    override suspend operator fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activePictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.Launch)
        )
}
