package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope as ConstraintBlock

/**
 * Pins the start edge to the parent's start.
 */
internal object TimePickerTimePickerClosure1x4x1 : Function1<ConstraintBlock, Unit> {
    override fun invoke(p1: ConstraintBlock) {
        p1.start.linkTo(p1.parent.start)
    }
}
