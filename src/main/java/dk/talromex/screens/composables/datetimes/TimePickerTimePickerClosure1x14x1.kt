/*
 * Stretches an element over the area from the hours column's start to the minutes column's end,
 * and from the parent's top to its bottom; fillToConstraints makes its width and height follow
 * those anchors instead of its content.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimePickerTimePickerClosure1x14x1(
    private val hoursFieldRotaryColumnRef: ConstrainedLayoutReference,
    private val minutesFieldRotaryColumnRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.linkTo(
            hoursFieldRotaryColumnRef.start,
            p1.parent.top,
            minutesFieldRotaryColumnRef.end,
            p1.parent.bottom,
        )
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.fillToConstraints
    }
}
