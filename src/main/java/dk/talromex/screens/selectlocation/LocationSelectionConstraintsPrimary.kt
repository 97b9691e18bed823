/*
 * Constraint block for ConstrainScope that passes j().g() and j().f() to p, and the query reference's e() and
 * j().e() to o. It sets v and s from Dimension.a.a() and chooses u by selection stage.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LocationSelectionConstraintsPrimary(
    private val locationSearchQueryRef: ConstrainedLayoutReference,
    private val locationSelectionStage: LocationSelectionStage
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.p(constrainAs.j().g(), constrainAs.j().f())
        constrainAs.o(this.locationSearchQueryRef.e(), constrainAs.j().e())
        constrainAs.v(Dimension.a.a())
        constrainAs.s(Dimension.a.a())
        // REFINE selects Visibility.b.a() and SEARCH selects Visibility.b.b(), the reverse of the secondary
        // block.
        constrainAs.u(when (this.locationSelectionStage) {
            LocationSelectionStage.REFINE -> Visibility.b.a()
            LocationSelectionStage.SEARCH -> Visibility.b.b()
        })
    }
}
