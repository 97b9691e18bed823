/*
 * Anchors an element's end edge to the end of its parent ConstraintLayout.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope

internal object TimePickerTimePickerClosure1x9x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(p1.parent.end)
    }
}
