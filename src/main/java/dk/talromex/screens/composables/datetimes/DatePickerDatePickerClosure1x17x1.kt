/*
 * Aligns an item's top with the top of the year column reference and its start with the parent's
 * start, so it sits at the start side of that row.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class DatePickerDatePickerClosure1x17x1(
    private val yearColumnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.top.linkTo(yearColumnRef.top)
        constraintScopeReceiver.start.linkTo(constraintScopeReceiver.parent.start)
    }
}
