/*
 * Stretches an item over the block that runs from the top of the day-of-month column to the bottom
 * of the year column, across the parent's full width.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class DatePickerDatePickerClosure1x21x1(
    private val dayOfMonthColumnRef: ConstrainedLayoutReference,
    private val yearColumnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        // Each side is linked to its own anchor, with the top taken from one column and the bottom
        // from another.
        constraintScopeReceiver.linkTo(
            top = dayOfMonthColumnRef.top,
            start = constraintScopeReceiver.parent.start,
            bottom = yearColumnRef.bottom,
            end = constraintScopeReceiver.parent.end
        )
        // fillToConstraints makes the width and height match the anchored box rather than the
        // content size.
        constraintScopeReceiver.width = Dimension.fillToConstraints
        constraintScopeReceiver.height = Dimension.fillToConstraints
    }
}
