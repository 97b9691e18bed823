package dk.talromex.screens.composables.datetimes

import unnamed.ColumnRef
import unnamed.ConstrainScope

/**
 * Year column placement: its top goes under the year anchor, aligned to the parent's end.
 */
internal class DatePickerDatePickerClosure1x20x1(
    private val yearColumnRef: ColumnRef
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.top.linkTo(yearColumnRef.anchor)
        constraintScopeReceiver.end.linkTo(constraintScopeReceiver.reference.end)
    }
}
