/*
 * Stretches the element from the day-of-month column's start to the year column's end, and across
 * the parent's full height.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DatePickerDatePickerClosure1x21x1(
    private val dayOfMonthFieldRotaryColumnRef: ConstrainedLayoutReference,
    private val yearFieldRotaryColumnRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        linkTo(
            start = dayOfMonthFieldRotaryColumnRef.start,
            top = parent.top,
            end = yearFieldRotaryColumnRef.end,
            bottom = parent.bottom,
        )
        // With fillToConstraints, the width and height follow the linked edges, not the content,
        // so the element covers the whole span.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
