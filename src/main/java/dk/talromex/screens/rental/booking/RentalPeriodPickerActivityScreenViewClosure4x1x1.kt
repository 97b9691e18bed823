/*
 * Constraint rule that pins the constrained element's top edge to its parent's top edge.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope

internal object RentalPeriodPickerActivityScreenViewClosure4x1x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(rule: ConstrainScope) {
        rule.top.linkTo(rule.parent.top)
    }
}
