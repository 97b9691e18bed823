package dk.talromex.screens.camera

import kotlinx.coroutines.CoroutineScope as M_2

import dk.talromex.domain.model.permissions.PermissionRequestState

import com.google.accompanist.permissions.PermissionState as g_2
import com.google.accompanist.permissions.PermissionStatus as i_2
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
internal class CameraActivityScreenViewClosure1x1(
    private val contents: CameraScreenContents,
    private val cameraPermissionState: g_2,
    private val activity: CameraActivity
) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        // Acts only while the state asks for a permission request, so it does not prompt again
        // once answered.
        if (contents.cameraPermissionRequestState == PermissionRequestState.REQUEST) {
            // When permission is already granted, the result is reported straight away instead of
            // showing the system prompt.
            if (cameraPermissionState.status is i_2.Granted) {
                activity.viewModel.onCameraPermissionRequestResult(true)
            } else {
                cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}
