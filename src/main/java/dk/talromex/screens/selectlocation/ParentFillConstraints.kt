/*
 * Constraint block that passes j().g() and j().f() to p, then passes j().h() to l().d.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.ConstrainScope as h_2

internal object ParentFillConstraints : (h_2) -> Unit {
    public override fun invoke(constrainAs: h_2) {
        constrainAs.p(constrainAs.j().g(), constrainAs.j().f())
        constrainAs.l().d(constrainAs.j().h())
    }
}
