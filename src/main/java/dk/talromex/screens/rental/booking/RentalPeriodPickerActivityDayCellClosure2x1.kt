/*
 * Constraint rule that centers the constrained element both horizontally and vertically within its
 * parent.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope

internal object RentalPeriodPickerActivityDayCellClosure2x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(rule: ConstrainScope) {
        rule.centerTo(rule.parent)
    }
}
