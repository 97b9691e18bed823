/*
 * Constraint block for h_2 set up like the primary one, with p and o linked the same way and v and
 * s set from w_2.a.a(). Only the stage-driven u value differs.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.Visibility as N_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as i_2
import androidx.constraintlayout.compose.Dimension as w_2

internal class LocationSelectionConstraintsSecondary(
    private val locationSearchQueryRef: i_2,
    private val locationSelectionStage: LocationSelectionStage
) : (h_2) -> Unit {
    public override fun invoke(constrainAs: h_2): Unit {
        constrainAs.p(constrainAs.j().g(), constrainAs.j().f())
        constrainAs.o(this.locationSearchQueryRef.e(), constrainAs.j().e())
        constrainAs.v(w_2.a.a())
        constrainAs.s(w_2.a.a())
        // REFINE selects N_2.b.b() and SEARCH selects N_2.b.a(), so a primary and a secondary
        // block built with the same stage get opposite u values.
        constrainAs.u(when (this.locationSelectionStage) {
            LocationSelectionStage.REFINE -> N_2.b.b()
            LocationSelectionStage.SEARCH -> N_2.b.a()
        })
    }
}
