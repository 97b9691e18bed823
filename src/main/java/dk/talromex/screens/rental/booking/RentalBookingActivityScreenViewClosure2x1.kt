/*
 * A suspend callback that turns user scrolling back on once the map camera has stopped moving.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingActivityScreenViewClosure2x1(
    private val cameraPositionState: CameraPositionState,
    private val userScrollEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the camera is still moving, the state is left as it is, and the scope argument is
        // not used.
        if (!cameraPositionState.isMoving) {
            userScrollEnabled.value = true
        }
    }
}
