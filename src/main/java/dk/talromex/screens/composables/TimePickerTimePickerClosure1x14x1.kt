/*
 * Constraint block that places one child between the two columns horizontally and between the
 * parent's top and bottom vertically, without changing the child's own measured size.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Spans from the start of the hours column to the end of the minutes column
internal class TimePickerTimePickerClosure1x14x1(
    private val hoursFieldRotaryColumnRef: ConstrainedLayoutReference,
    private val minutesFieldRotaryColumnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkTo(
            start = hoursFieldRotaryColumnRef.start,
            top = constrainScope.parent.top,
            end = minutesFieldRotaryColumnRef.end,
            bottom = constrainScope.parent.bottom
        )
        // Wrap-content keeps the child at its measured size, so the four links only position it,
        // centred by the default bias, instead of stretching it across the span.
        constrainScope.width = Dimension.wrapContent
        constrainScope.height = Dimension.wrapContent
    }
}
