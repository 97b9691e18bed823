package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope as f_2

/**
 * Layout constraint block with a single constraint taken from the parent reference.
 */
internal object OfferRideTabViewOfferRideTabViewClosure2x1x3 : Function1<f_2, Unit> {
    override fun invoke(constrainScope: f_2) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
