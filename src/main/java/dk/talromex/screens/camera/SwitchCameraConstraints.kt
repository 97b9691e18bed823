package dk.talromex.screens.camera

import androidx.constraintlayout.compose.Visibility as D_2
import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as g_2

internal class SwitchCameraConstraints(
    private val shutterButtonRef: g_2,
    private val contents: CameraScreenContents
) : (f_2) -> Unit {
    override fun invoke(constrain: f_2) {
        constrain.centerVerticallyTo(shutterButtonRef)
        // Places the button between the shutter end and the parent end, on the same vertical line
        // as the shutter.
        constrain.linkTo(shutterButtonRef.end, constrain.parent.end)
        // The visibility follows showSwitchCameraButton, so the button stays out of sight when
        // switching is not offered.
        constrain.visibility = if (contents.showSwitchCameraButton) D_2.Visible else D_2.Gone
    }
}
