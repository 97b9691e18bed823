/*
 * Orientation listener that turns the device angle in degrees into one of four rotation values. It
 * applies that value as the target rotation of the activity's current ImageCapture.
 */
package dk.talromex.screens.camera

import android.view.OrientationEventListener

import androidx.camera.core.ImageCapture

class CameraActivityOrientationEventListenerClosure2x1 internal constructor(
    private val activity: CameraActivity
) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, for example when the device lies
        // flat, and it leaves the current rotation unchanged.
        if (orientation == -1) {
            return
        }
        // Map the device orientation in degrees to a surface rotation value
        val imageRotation: Int = if ((45 <= orientation) && (orientation < 135)) {
            3
        } else if ((135 <= orientation) && (orientation < 225)) {
            2
        } else if ((225 <= orientation) && (orientation < 315)) {
            1
        } else {
            0
        }
        // For example, 100 degrees falls in 45 until 135 and gives 3, 180 gives 2, and 270 gives
        // 1. Both 10 and 330 fall through to 0.
        val imageCapture: ImageCapture? = activity.imageCapture
        // When the activity holds no ImageCapture, the reading is dropped and nothing is kept for
        // later.
        if (imageCapture != null) {
            imageCapture.setTargetRotation(imageRotation)
        }
    }
}
