/*
 * Creates a fresh CameraPositionState with its default constructor on every call, so nothing is
 * shared between calls.
 */
package dk.talromex.screens.rental.booking

import com.google.maps.android.compose.CameraPositionState

class RentalBookingActivityScreenViewInvokeInlinedRememberCameraPositionStateClosure2x1 : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        return CameraPositionState()
    }
}
