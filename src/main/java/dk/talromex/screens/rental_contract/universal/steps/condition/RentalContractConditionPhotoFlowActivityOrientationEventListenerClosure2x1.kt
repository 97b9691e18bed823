package dk.talromex.screens.rental_contract.universal.steps.condition

import android.view.OrientationEventListener
import android.view.Surface

/**
 * A custom class that overrides onOrientationChanged needed for determining the camera rotation.
 **/
class RentalContractConditionPhotoFlowActivityOrientationEventListenerClosure2x1 internal constructor(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : OrientationEventListener(activity) {

    override fun onOrientationChanged(orientation: Int) {
        // Device lying flat reports unknown; keep the last rotation instead of resetting it.
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Device degrees are clockwise, display rotation counterclockwise, hence 90 maps to
        // ROTATION_270, e.g. 100 gives ROTATION_270, 350 gives ROTATION_0.
        val rotation = when (orientation) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }

        // Sets the rotation of the camera.
        activity.imageCapture?.targetRotation = rotation
    }
}
