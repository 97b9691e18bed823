/*
 * Suspend effect that drives the camera permission request when the screen contents ask for one.
 * In the REQUEST state, an already granted permission is reported to the view model as granted
 * without showing any dialog. Otherwise the Accompanist permission request is launched. Any other
 * request state does nothing.
 */
package dk.talromex.screens.camera

import kotlinx.coroutines.CoroutineScope

import dk.talromex.domain.model.permissions.PermissionRequestState

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
internal class CameraActivityScreenViewClosure1x1(
    private val contents: CameraScreenContents,
    private val cameraPermissionState: PermissionState,
    private val activity: CameraActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (contents.cameraPermissionRequestState == PermissionRequestState.REQUEST) {
            if (cameraPermissionState.status is PermissionStatus.Granted) {
                activity.viewModel.onCameraPermissionRequestResult(true)
            } else {
                cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}
