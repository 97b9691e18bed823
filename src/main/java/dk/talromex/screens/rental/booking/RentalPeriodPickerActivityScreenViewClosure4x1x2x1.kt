/*
 * Constraint rule that places an element directly below the selected period view by linking its
 * top to that view's bottom.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RentalPeriodPickerActivityScreenViewClosure4x1x2x1(
    private val selectedPeriodViewRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(rule: ConstrainScope) {
        rule.top.linkTo(selectedPeriodViewRef.bottom)
    }
}
