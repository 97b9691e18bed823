/*
 * Callback that flips remeasureRequesterState and sets knownDirty on the constraint set. Because
 * it flips the value rather than setting it to true, each call produces a real change to that
 * state.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

internal class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x3(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        this@InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x3.remeasureRequesterState.apply { value = !value }
        constraintSet.knownDirty = true
    }
}
