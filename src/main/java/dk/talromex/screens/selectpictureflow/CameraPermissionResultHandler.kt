/*
 * Passes the outcome of the camera permission request, granted or not, on to the activity's view
 * model.
 */
package dk.talromex.screens.selectpictureflow

internal class SelectPictureFlowActivityScreenViewCameraPermissionStateClosure1x1(
    private val activity: SelectPictureFlowActivity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        activity.viewModel.onCameraPermissionRequestResult(granted)
    }
}
