/*
 * Ties constrainAs.l() and constrainAs.g() to the parent's h() and e() edges with no margin, then
 * passes the parent to h_2.b.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.HorizontalAnchorable as A_2
import androidx.constraintlayout.compose.ConstrainScope as h_2

object SearchRentalTabViewActionConstraints {
    operator fun invoke(constrainAs: h_2) {
        A_2.d(constrainAs.l(), constrainAs.j().h(), 0.0f, 0.0f, 6, null)
        A_2.d(constrainAs.g(), constrainAs.j().e(), 0.0f, 0.0f, 6, null)
        h_2.b(constrainAs, constrainAs.j(), 0.0f, 2, null)
    }
}
