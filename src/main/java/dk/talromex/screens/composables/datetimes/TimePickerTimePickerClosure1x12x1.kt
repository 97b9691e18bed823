/*
 * Pins a layout element's start edge to the start of the hours column and its bottom to the bottom
 * of the parent ConstraintLayout.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimePickerTimePickerClosure1x12x1(
    private val hoursFieldRotaryColumnRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(hoursFieldRotaryColumnRef.start)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
