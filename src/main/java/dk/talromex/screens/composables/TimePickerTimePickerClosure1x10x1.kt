/*
 * Constrains a ConstraintLayout child so its start edge lines up with the start of the hours
 * column and its top sits on the parent's top.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimePickerTimePickerClosure1x10x1(private val hoursFieldRotaryColumnRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(hoursFieldRotaryColumnRef.start)
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
