/*
 * Click callback that forwards a close tap on the camera screen to the view model.
 */
package dk.talromex.screens.camera

internal class CloseClick(
    private val activity: CameraActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onCloseClicked()
    }
}
