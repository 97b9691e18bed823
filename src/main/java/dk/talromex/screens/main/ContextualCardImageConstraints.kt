/*
 * Pins the image to three parent edges with zero margins. It passes
 * w_2.a.e(contextualCardImageWidthInDp) to constrainAs.v and w_2.a.a() to constrainAs.s.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.HorizontalAnchorable as A_2
import androidx.constraintlayout.compose.VerticalAnchorable as L_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.Dimension as w_2

object ContextualCardImageConstraints {
    operator fun invoke(constrainAs: h_2) {
        A_2.d(constrainAs.l(), constrainAs.j().h(), 0.0f, 0.0f, 6, null)
        A_2.d(constrainAs.g(), constrainAs.j().e(), 0.0f, 0.0f, 6, null)
        L_2.b(constrainAs.i(), constrainAs.j().f(), 0.0f, 0.0f, 6, null)
        val dimensions = w_2.a
        constrainAs.v(dimensions.e(contextualCardImageWidthInDp))
        constrainAs.s(dimensions.a())
    }
}
