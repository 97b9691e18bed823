/*
 * Pins a child's end edge to the parent's end, which is the right side in left-to-right layouts.
 */
package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object TimePickerTimePickerClosure1x9 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
