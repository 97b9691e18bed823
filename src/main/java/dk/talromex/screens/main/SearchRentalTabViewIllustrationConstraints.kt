/*
 * Binds an element to the parent through h_2.o and two L_2.b calls, all with zero margins. It then
 * gives constrainAs.v the value w_2.a.a() and constrainAs.s the value w_2.a.d(0.3f).
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.VerticalAnchorable as L_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.Dimension as w_2

object SearchRentalTabViewIllustrationConstraints {
    operator fun invoke(constrainAs: h_2) {
        h_2.o(constrainAs, constrainAs.j().h(), constrainAs.j().e(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 60, null)
        L_2.b(constrainAs.k(), constrainAs.j().g(), 0.0f, 0.0f, 6, null)
        L_2.b(constrainAs.i(), constrainAs.j().f(), 0.0f, 0.0f, 6, null)
        val dimensions = w_2.a
        constrainAs.v(dimensions.a())
        constrainAs.s(dimensions.d(0.3f))
    }
}
