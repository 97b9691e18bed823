/*
 * Ties constrainAs.l() and constrainAs.g() to the parent's h() and e() edges with no margin, then
 * passes the parent to ConstrainScope.b.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.ConstrainScope

object SearchRentalTabViewActionConstraints {
    operator fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.d(constrainAs.l(), constrainAs.j().h(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.d(constrainAs.g(), constrainAs.j().e(), 0.0f, 0.0f, 6, null)
        ConstrainScope.b(constrainAs, constrainAs.j(), 0.0f, 2, null)
    }
}
