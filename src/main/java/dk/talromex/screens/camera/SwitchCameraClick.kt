/*
 * Click callback that calls the activity's switchCamera.
 */
package dk.talromex.screens.camera

internal class SwitchCameraClick(
    private val activity: CameraActivity
) : () -> Unit {
    override fun invoke() {
        activity.switchCamera()
    }
}
