/*
 * An effect that starts the camera permission request when the screen contents ask for one. If the
 * permission is already granted, it reports success straight to the view model instead of
 * prompting. Otherwise it launches the system permission request.
 */
package dk.talromex.screens.selectpictureflow

import kotlinx.coroutines.CoroutineScope
import dk.talromex.domain.model.permissions.PermissionRequestState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
internal class SelectPictureFlowActivityScreenViewClosure1x1(
    private val contents: SelectPictureFlowScreenContents,
    private val cameraPermissionState: PermissionState,
    private val activity: SelectPictureFlowActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other request state leaves this effect doing nothing.
        if (contents.cameraPermissionRequestState == PermissionRequestState.REQUEST) {
            // Checking the status first avoids showing a dialog for a permission the app already
            // holds.
            if (cameraPermissionState.status is PermissionStatus.Granted) {
                activity.viewModel.onCameraPermissionRequestResult(true)
            } else {
                cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}
