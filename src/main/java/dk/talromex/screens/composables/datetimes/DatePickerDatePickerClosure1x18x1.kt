/*
 * Aligns an item's top with the top of the day-of-month column reference and its end with the
 * parent's end, so it sits at the end side of that row.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class DatePickerDatePickerClosure1x18x1(
    private val dayOfMonthColumnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.top.linkTo(dayOfMonthColumnRef.top)
        constraintScopeReceiver.end.linkTo(constraintScopeReceiver.parent.end)
    }
}
