/*
 * Constrains a ConstraintLayout child so its start edge lines up with the start of the minutes
 * column and its bottom sits on the parent's bottom.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimePickerTimePickerClosure1x13x1(private val minutesFieldRotaryColumnRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(minutesFieldRotaryColumnRef.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
