/*
 * Returns the result of f_2.h.c() each time it is invoked.
 */
package dk.talromex.screens.selectlocation

import com.google.maps.android.compose.CameraPositionState as f_2

internal class CameraPositionStateInit : () -> f_2 {
    public override fun invoke(): f_2 {
        return f_2.h.c()
    }
}
