package dk.talromex.screens.selectpictureflow

import kotlinx.coroutines.CoroutineScope as M_2
import dk.talromex.domain.model.permissions.PermissionRequestState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState as g_2
import com.google.accompanist.permissions.PermissionStatus as i_2

@OptIn(ExperimentalPermissionsApi::class)
internal class SelectPictureFlowActivityScreenViewClosure1x1(
    private val contents: SelectPictureFlowScreenContents,
    private val cameraPermissionState: g_2,
    private val activity: SelectPictureFlowActivity
) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        // The permission is requested only while the contents ask for it; any other request state
        // leaves this effect doing nothing.
        if (contents.cameraPermissionRequestState == PermissionRequestState.REQUEST) {
            // If the permission is already granted, the view model gets the result directly rather
            // than prompting again.
            if (cameraPermissionState.status is i_2.Granted) {
                activity.viewModel.onCameraPermissionRequestResult(true)
            } else {
                cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}
