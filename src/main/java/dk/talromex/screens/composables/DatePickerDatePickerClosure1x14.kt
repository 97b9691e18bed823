/*
 * Pins the constrained element's start edge to the parent's start edge.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object DatePickerDatePickerClosure1x14 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
    }
}
