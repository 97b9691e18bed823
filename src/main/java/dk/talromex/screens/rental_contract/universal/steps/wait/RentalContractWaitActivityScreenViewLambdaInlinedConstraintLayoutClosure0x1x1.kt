/*
 * Takes snapshots of the layout scope's container object and routes them. While start or end is
 * still unset, the snapshot fills both. After that, each snapshot is offered to the channel.
 * invoke only runs updateStartEnd.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import unnamed.w0a

class RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<w0a?>,
    private val end: MutableState<w0a?>,
    private val channel: Channel<w0a>,
) : () -> Unit {
    override fun invoke() {
        updateStartEnd()
    }

    // The first snapshot seeds both start and end; later ones are sent to the channel.
    fun updateStartEnd() {
        val ref = w0a(scope.containerObject.clone())
        // If only one of start or end is set, the else branch overwrites both. trySend never
        // suspends, and its failure result on a full or closed channel is ignored here.
        if (start.value != null && end.value != null) channel.trySend(ref)
        else {
            start.value = ref
            // This reads start.value back, so end holds the very same ref object as start.
            end.value = start.value
        }
    }
}
