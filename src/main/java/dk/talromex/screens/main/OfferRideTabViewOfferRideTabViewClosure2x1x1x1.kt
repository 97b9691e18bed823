/*
 * Constraint block for a ConstraintLayout child. The child stretches from the parent's top edge
 * down to the top edge of the action button reference.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OfferRideTabViewOfferRideTabViewClosure2x1x1x1(
    private val actionButtonRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(actionButtonRef.top)
        // With fillToConstraints, the height fills the space between the two anchors instead of
        // wrapping the content.
        constrainScope.height = Dimension.fillToConstraints
    }
}
