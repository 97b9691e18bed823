package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as g_2

internal class ShutterRefConstraints(
    private val shutterButtonRef: g_2
) : (f_2) -> Unit {
    override fun invoke(constrain: f_2) {
        // The button is centered on the shutter's vertical line, between the parent start and the
        // shutter start.
        constrain.centerVerticallyTo(shutterButtonRef)
        constrain.linkTo(constrain.parent.start, shutterButtonRef.start)
    }
}
