/*
 * Pins the image to three parent edges with zero margins. It passes
 * Dimension.a.e(contextualCardImageWidthInDp) to constrainAs.v and Dimension.a.a() to constrainAs.s.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ContextualCardImageConstraints {
    operator fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.d(constrainAs.l(), constrainAs.j().h(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.d(constrainAs.g(), constrainAs.j().e(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.b(constrainAs.i(), constrainAs.j().f(), 0.0f, 0.0f, 6, null)
        val dimensions = Dimension.a
        constrainAs.v(dimensions.e(contextualCardImageWidthInDp))
        constrainAs.s(dimensions.a())
    }
}
