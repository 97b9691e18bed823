/*
 * Constraint block for h_2 that passes j().g() and j().f() to p, and the query reference's e() and
 * j().e() to o. It sets v and s from w_2.a.a() and chooses u by selection stage.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.Visibility as N_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as i_2
import androidx.constraintlayout.compose.Dimension as w_2

internal class LocationSelectionConstraintsPrimary(
    private val locationSearchQueryRef: i_2,
    private val locationSelectionStage: LocationSelectionStage
) : (h_2) -> Unit {
    public override fun invoke(constrainAs: h_2): Unit {
        constrainAs.p(constrainAs.j().g(), constrainAs.j().f())
        constrainAs.o(this.locationSearchQueryRef.e(), constrainAs.j().e())
        constrainAs.v(w_2.a.a())
        constrainAs.s(w_2.a.a())
        // REFINE selects N_2.b.a() and SEARCH selects N_2.b.b(), the reverse of the secondary
        // block.
        constrainAs.u(when (this.locationSelectionStage) {
            LocationSelectionStage.REFINE -> N_2.b.a()
            LocationSelectionStage.SEARCH -> N_2.b.b()
        })
    }
}
