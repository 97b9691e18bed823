/*
 * Click callback that tells the activity to switch its flash state.
 */
package dk.talromex.screens.camera

internal class CameraActivityScreenViewClosure1x2x1(
    private val activity: CameraActivity
) : () -> Unit {
    override fun invoke() {
        activity.switchFlashState()
    }
}
