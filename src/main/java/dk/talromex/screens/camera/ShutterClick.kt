/*
 * Click callback that forwards a shutter tap to the view model's shutter handler.
 */
package dk.talromex.screens.camera

internal class ShutterClick(
    private val activity: CameraActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onShutterButtonClicked()
    }
}
