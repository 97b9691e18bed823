/*
 * Aligns the element's start edge with the start of dayOfMonthFieldRotaryColumnRef and pins its
 * top edge to the parent's top.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DatePickerDatePickerClosure1x15x1(
    private val dayOfMonthFieldRotaryColumnRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(dayOfMonthFieldRotaryColumnRef.start)
        top.linkTo(parent.top)
    }
}
