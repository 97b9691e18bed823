/*
 * Holds the captured values of a composable content lambda for the wait screen's constraint
 * layout. Its invoke writes the shared contentTracker state, the same object the 0x2 measure
 * policy reads at the start of each measure pass.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.CompositionSource
import unnamed.w0a

class RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<w0a>,
    private val start: MutableState<w0a?>,
    private val end: MutableState<w0a?>,
    private val rentalContractWait: RentalContractWait,
    private val contents: RentalContractWaitScreenContents,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This write comes first, so it happens before anything else in the call runs.
        contentTracker.value = Unit
        // This content path always fails.
        throw NullPointerException()
    }
}
