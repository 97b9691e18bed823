/*
 * Suspend block that starts a photo capture on the activity with the given take-photo
 * configuration; a null configuration does nothing.
 */
package dk.talromex.screens.camera

import kotlinx.coroutines.CoroutineScope

internal class CameraActivityCameraViewClosure3(
    private val takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration?,
    private val activity: CameraActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        takePhotoConfiguration?.let { activity.capturePhoto(it) }
    }
}
