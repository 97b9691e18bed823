package dk.talromex.screens.camera

import kotlinx.coroutines.CoroutineScope as M_2

internal class CameraActivityCameraViewClosure3(
    private val takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration?,
    private val activity: CameraActivity
) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        // Does nothing when no take-photo configuration is present, so the capture only starts
        // once one is available.
        takePhotoConfiguration?.let { activity.capturePhoto(it) }
    }
}
