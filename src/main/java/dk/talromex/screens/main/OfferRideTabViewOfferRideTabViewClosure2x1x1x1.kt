package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as g_2
import androidx.constraintlayout.compose.Dimension as u_2
import androidx.constraintlayout.compose.HorizontalAnchorable as w_2

/**
 * Layout constraint block that places an element relative to the parent and the action button
 * reference.
 */
internal class OfferRideTabViewOfferRideTabViewClosure2x1x1x1(
    private val actionButtonRef: g_2
) : Function1<f_2, Unit> {
    override fun invoke(constrainScope: f_2) {
        w_2.a_2.a(constrainScope.m(), constrainScope.k().f(), 0.0f, 0.0f, 6, null)
        w_2.a_2.a(constrainScope.h(), actionButtonRef.f(), 0.0f, 0.0f, 6, null)
        constrainScope.t(u_2.a_5.a())
    }
}
