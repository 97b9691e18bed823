/*
 * Handles a pending camera permission request. It acts only when the screen contents ask for a
 * request. If the permission is already granted, it reports the grant straight to the view model;
 * otherwise it launches the permission request.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import dk.talromex.domain.model.permissions.PermissionRequestState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x1(
    private val contents: RentalContractConditionPhotoFlowScreenContents,
    private val cameraPermissionState: PermissionState,
    private val activity: RentalContractConditionPhotoFlowActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other request state leaves both the permission and the view model untouched.
        if (contents.cameraPermissionRequestState == PermissionRequestState.REQUEST) {
            // When permission is already granted, no request is launched and the view model is
            // told true directly. Any other status launches the request instead.
            if (cameraPermissionState.status is PermissionStatus.Granted) {
                activity.viewModel.onCameraPermissionRequestResult(true)
            } else {
                cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}
