/*
 * Snapshots the layout scope's current constraints into a RawConstraintSet built from a clone of
 * the container object, so later edits to the scope leave the snapshot unchanged. While either
 * state is null, start and end both receive the snapshot; once both are set, each new snapshot
 * goes to the channel instead.
 */
package dk.talromex.components.composables

import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet

class FixedButtonFixedButtonLambdaInlinedConstraintLayoutClosure0x1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot accept the set, it returns a failed
            // result and the set is not delivered.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // end copies start's new value, so both states hold the same instance after the first
            // call.
            end.value = start.value
        }
    }
}
