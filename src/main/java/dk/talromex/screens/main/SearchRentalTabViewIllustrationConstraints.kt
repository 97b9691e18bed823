/*
 * Binds an element to the parent through ConstrainScope.o and two VerticalAnchorable.b calls, all with zero margins. It then
 * gives constrainAs.v the value Dimension.a.a() and constrainAs.s the value Dimension.a.d(0.3f).
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SearchRentalTabViewIllustrationConstraints {
    operator fun invoke(constrainAs: ConstrainScope) {
        ConstrainScope.o(constrainAs, constrainAs.j().h(), constrainAs.j().e(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 60, null)
        VerticalAnchorable.b(constrainAs.k(), constrainAs.j().g(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.b(constrainAs.i(), constrainAs.j().f(), 0.0f, 0.0f, 6, null)
        val dimensions = Dimension.a
        constrainAs.v(dimensions.a())
        constrainAs.s(dimensions.d(0.3f))
    }
}
