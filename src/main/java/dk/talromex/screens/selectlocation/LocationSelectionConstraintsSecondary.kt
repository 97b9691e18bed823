/*
 * Constraint block for ConstrainScope set up like the primary one, with p and o linked the same way and v and
 * s set from Dimension.a.a(). Only the stage-driven u value differs.
 */
package dk.talromex.screens.selectlocation

import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LocationSelectionConstraintsSecondary(
    private val locationSearchQueryRef: ConstrainedLayoutReference,
    private val locationSelectionStage: LocationSelectionStage
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.p(constrainAs.j().g(), constrainAs.j().f())
        constrainAs.o(this.locationSearchQueryRef.e(), constrainAs.j().e())
        constrainAs.v(Dimension.a.a())
        constrainAs.s(Dimension.a.a())
        // REFINE selects Visibility.b.b() and SEARCH selects Visibility.b.a(), so a primary and a secondary
        // block built with the same stage get opposite u values.
        constrainAs.u(when (this.locationSelectionStage) {
            LocationSelectionStage.REFINE -> Visibility.b.b()
            LocationSelectionStage.SEARCH -> Visibility.b.a()
        })
    }
}
