package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope as ConstraintBlock
import androidx.constraintlayout.compose.DimensionDescription as DimensionSpec
import androidx.constraintlayout.compose.LayoutReference

/**
 * Spans from the hours column's start to the minutes column's end, top to bottom of the parent.
 */
internal class TimePickerTimePickerClosure1x14x1(
    private val hoursFieldRotaryColumnRef: LayoutReference,
    private val minutesFieldRotaryColumnRef: LayoutReference,
) : Function1<ConstraintBlock, Unit> {
    override fun invoke(p1: ConstraintBlock) {
        p1.linkTo(
            hoursFieldRotaryColumnRef.start,
            p1.parent.top,
            minutesFieldRotaryColumnRef.end,
            p1.parent.bottom,
        )
        // Both sizes use "spread" so the element fills the linked span.
        p1.setWidth(DimensionSpec(null, "spread"))
        p1.setHeight(DimensionSpec(null, "spread"))
    }
}
