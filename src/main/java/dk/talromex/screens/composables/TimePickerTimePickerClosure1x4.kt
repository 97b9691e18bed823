package dk.talromex.screens.composables

import androidx.constraintlayout.compose.ConstrainScope

// In the case of LTR the columns are left aligned
internal object TimePickerTimePickerClosure1x4 : (ConstrainScope) -> Unit {
    /**
     * Pins the start edge to the parent's start edge.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
