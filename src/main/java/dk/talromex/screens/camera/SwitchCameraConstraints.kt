/*
 * Constraint block for the switch-camera button. It centers the button vertically on the shutter
 * and places it between the shutter's end and the parent's end. It sets the button Visible or Gone
 * from showSwitchCameraButton, so the caller rebuilds it when the contents change.
 */
package dk.talromex.screens.camera

import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SwitchCameraConstraints(
    private val shutterButtonRef: ConstrainedLayoutReference,
    private val contents: CameraScreenContents
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerVerticallyTo(shutterButtonRef)
        constrain.linkTo(shutterButtonRef.end, constrain.parent.end)
        constrain.visibility = if (contents.showSwitchCameraButton) Visibility.Visible else Visibility.Gone
    }
}
