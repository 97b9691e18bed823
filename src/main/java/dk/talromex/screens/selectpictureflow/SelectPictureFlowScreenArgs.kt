package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * What the select-picture flow offers and how it treats the picture: callers start from DEFAULT
 * and copy() only what differs. requestKey comes back unchanged in SelectPictureFlowScreenResult.
 */
@Serializable
data class SelectPictureFlowScreenArgs(
    val pictureActions: List<PictureAction>,
    val cameraLensFacing: CameraLensFacing,
    val cropMode: CropMode,
    val skipCroppingStage: Boolean,
    val cameraScreenPictureConfirmationEnabled: Boolean,
    val verifyIdentityLongLabelsInCameraViewsEnabled: Boolean,
    val requestKey: String,
) : ScreenArgs {
    companion object {
        /**
         * Camera or gallery, back lens, no cropping, with the camera's confirmation step.
         */
        val DEFAULT = SelectPictureFlowScreenArgs(
            pictureActions = listOf(PictureAction.CAMERA, PictureAction.GALLERY),
            cameraLensFacing = CameraLensFacing.BACK,
            cropMode = CropMode.NONE,
            skipCroppingStage = false,
            cameraScreenPictureConfirmationEnabled = true,
            verifyIdentityLongLabelsInCameraViewsEnabled = true,
            requestKey = "",
        )
    }
}
