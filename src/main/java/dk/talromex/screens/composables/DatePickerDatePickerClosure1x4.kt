/*
 * Pins the constrained element's end edge to the parent's end edge.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object DatePickerDatePickerClosure1x4 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
    }
}
