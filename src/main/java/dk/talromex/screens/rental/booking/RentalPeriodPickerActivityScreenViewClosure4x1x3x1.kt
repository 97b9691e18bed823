/*
 * Constraint rule that stretches an element vertically between the days-of-week view above it and
 * the times view below it.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RentalPeriodPickerActivityScreenViewClosure4x1x3x1(
    private val daysOfWeekViewRef: ConstrainedLayoutReference,
    private val timesViewRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(rule: ConstrainScope) {
        rule.top.linkTo(daysOfWeekViewRef.bottom)
        rule.bottom.linkTo(timesViewRef.top)
        // fillToConstraints makes the height span exactly the gap between those two links.
        rule.height = Dimension.fillToConstraints
    }
}
