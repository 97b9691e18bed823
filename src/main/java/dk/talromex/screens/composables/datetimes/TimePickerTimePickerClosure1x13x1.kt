/*
 * Pins a layout element's start edge to the start of the minutes column and its bottom to the
 * bottom of the parent ConstraintLayout.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimePickerTimePickerClosure1x13x1(
    private val minutesFieldRotaryColumnRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(minutesFieldRotaryColumnRef.start)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
