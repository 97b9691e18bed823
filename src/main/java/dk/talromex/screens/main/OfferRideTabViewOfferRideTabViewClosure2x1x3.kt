package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.HorizontalAnchorable as w_2

/**
 * Layout constraint block with a single constraint taken from the parent reference.
 */
internal object OfferRideTabViewOfferRideTabViewClosure2x1x3 : Function1<f_2, Unit> {
    override fun invoke(constrainScope: f_2) {
        w_2.a_2.a(constrainScope.h(), constrainScope.k().b(), 0.0f, 0.0f, 6, null)
    }
}
