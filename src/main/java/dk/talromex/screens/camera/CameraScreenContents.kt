package dk.talromex.screens.camera

import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenContents
import kotlinx.io.files.Path

/**
 * State of the camera screen: the permission request, the flash, whether a photo is being taken
 * or confirmed, where it is written, and the configuration of the photo in progress.
 */
data class CameraScreenContents(
    val cameraPermissionRequestState: PermissionRequestState,
    val flashState: FlashState?,
    val mode: Mode,
    val pictureFilePath: Path,
    val showSwitchCameraButton: Boolean,
    val takePhotoConfiguration: TakePhotoConfiguration?,
) : ScreenContents {

    enum class Mode {
        CAPTURE,
        CONFIRM,
    }

    /**
     * What the activity needs to take the photo: the file it writes to.
     */
    data class TakePhotoConfiguration(
        val pictureFilePath: String,
    )
}
