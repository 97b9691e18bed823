/*
 * Constraint block that passes j().g() and j().f() to p, then passes j().h() to l().d.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentFillConstraints : (ConstrainScope) -> Unit {
    public override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.p(constrainAs.j().g(), constrainAs.j().f())
        constrainAs.l().d(constrainAs.j().h())
    }
}
