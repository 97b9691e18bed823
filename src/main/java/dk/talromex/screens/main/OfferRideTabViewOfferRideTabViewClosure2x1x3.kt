/*
 * Constraint block that pins only a ConstraintLayout child's bottom edge to the parent's bottom
 * edge.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope

internal object OfferRideTabViewOfferRideTabViewClosure2x1x3 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
