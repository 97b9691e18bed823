/*
 * Coroutine body that tells the view model the camera permission was granted, using a flag fixed
 * at construction.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

class RentalBookingOptionsActivityScreenViewClosure4x5x1(
    private val cameraPermissionGranted: Boolean,
    private val activity: RentalBookingOptionsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // A false flag does nothing.
            cameraPermissionGranted -> activity.viewModel.onCameraPermissionGranted()
            else -> Unit
        }
    }
}
