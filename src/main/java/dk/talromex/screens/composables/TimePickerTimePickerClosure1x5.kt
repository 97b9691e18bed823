/*
 * Links a child's top and bottom to the parent's, which with the default bias centres it
 * vertically.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object TimePickerTimePickerClosure1x5 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            linkTo(top = parent.top, bottom = parent.bottom)
        }
    }
}
