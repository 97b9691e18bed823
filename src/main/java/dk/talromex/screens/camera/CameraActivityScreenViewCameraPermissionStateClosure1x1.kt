/*
 * Callback for the camera permission dialog result that passes the granted flag straight to the
 * view model's permission handler.
 */
package dk.talromex.screens.camera

internal class CameraActivityScreenViewCameraPermissionStateClosure1x1(
    private val activity: CameraActivity
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        activity.viewModel.onCameraPermissionRequestResult(isGranted)
    }
}
