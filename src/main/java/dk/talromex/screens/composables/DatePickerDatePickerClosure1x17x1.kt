/*
 * Aligns the element's start edge with the start of yearFieldRotaryColumnRef and pins its top edge
 * to the parent's top.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DatePickerDatePickerClosure1x17x1(
    private val yearFieldRotaryColumnRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(yearFieldRotaryColumnRef.start)
        top.linkTo(parent.top)
    }
}
