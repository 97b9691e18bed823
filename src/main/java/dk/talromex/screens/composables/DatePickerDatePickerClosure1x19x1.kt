/*
 * Aligns the element's start edge with the start of monthFieldRotaryColumnRef and pins its bottom
 * edge to the parent's bottom.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DatePickerDatePickerClosure1x19x1(
    private val monthFieldRotaryColumnRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(monthFieldRotaryColumnRef.start)
        bottom.linkTo(parent.bottom)
    }
}
