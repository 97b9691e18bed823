/*
 * Aligns an item's top with the top of the month column reference and its end with the parent's
 * end, so it sits at the end side of that row.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class DatePickerDatePickerClosure1x19x1(
    private val monthColumnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.top.linkTo(monthColumnRef.top)
        constraintScopeReceiver.end.linkTo(constraintScopeReceiver.parent.end)
    }
}
