package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as g_2
import androidx.constraintlayout.compose.Dimension as u_2

/**
 * Layout constraint block that places an element relative to the parent and the action button
 * reference.
 */
internal class OfferRideTabViewOfferRideTabViewClosure2x1x1x1(
    private val actionButtonRef: g_2
) : Function1<f_2, Unit> {
    override fun invoke(constrainScope: f_2) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(actionButtonRef.top)
        constrainScope.height = u_2.fillToConstraints
    }
}
