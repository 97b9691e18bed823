/*
 * Returns the result of CameraPositionState.h.c() each time it is invoked.
 */
package dk.talromex.screens.selectlocation

import com.google.maps.android.compose.CameraPositionState

internal class CameraPositionStateInit : () -> CameraPositionState {
    public override fun invoke(): CameraPositionState {
        return CameraPositionState.h.c()
    }
}
