/*
 * Constraint block for the close button. It centers the button vertically on the shutter button
 * and links it between the parent's start and the shutter's start, on the shutter's start side.
 */
package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ShutterRefConstraints(
    private val shutterButtonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerVerticallyTo(shutterButtonRef)
        constrain.linkTo(constrain.parent.start, shutterButtonRef.start)
    }
}
