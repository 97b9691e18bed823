package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as d23
import androidx.compose.runtime.MutableState as tl8

internal class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x3(
    val remeasureRequesterState: tl8<Boolean>,
    val constraintSet: d23,
) : () -> Unit {

    override fun invoke() {
        // Flipping the value guarantees a change that readers of this state observe, whatever its
        // previous value.
        this@InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x3.remeasureRequesterState.apply { value = !value }
        constraintSet.knownDirty = true
    }
}
