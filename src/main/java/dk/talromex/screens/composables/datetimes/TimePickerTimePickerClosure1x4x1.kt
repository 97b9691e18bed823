/*
 * Anchors an element's start edge to the start of its parent ConstraintLayout.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope

internal object TimePickerTimePickerClosure1x4x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
    }
}
