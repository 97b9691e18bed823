/*
 * Produces one ConstraintReference per call from the scope holder's coroutine scope and delivers
 * it either to the start and end states or to the channel.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import unnamed.ConstraintReference
import unnamed.ScopeHolder

class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x1x1(
    private val scope: ScopeHolder,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
    private val channel: Channel<ConstraintReference>
) : Function0<Unit> {

    // The first call seeds both states, later calls are sent through the channel
    override operator fun invoke() {
        ConstraintReference(scope.coroutineScope.newReference()).also { ref ->
            if (start.value == null || end.value == null) {
                start.value = ref
                end.value = start.value
            } else {
                // trySend never suspends and its result is discarded, so the reference is lost if
                // the channel is full or closed.
                channel.trySend(ref)
            }
        }
    }
}
