/*
 * Centers the constrained element vertically between the parent's top and bottom edges.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object DatePickerDatePickerClosure1x5 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        linkTo(parent.top, parent.bottom)
    }
}
