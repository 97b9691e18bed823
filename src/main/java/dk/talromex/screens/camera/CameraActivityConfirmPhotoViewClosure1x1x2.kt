/*
 * Click callback that forwards a confirm-photo tap on the confirm-photo view to the view model.
 */
package dk.talromex.screens.camera

internal class CameraActivityConfirmPhotoViewClosure1x1x2(
    private val activity: CameraActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onConfirmPhotoClicked()
    }
}
