/*
 * Hands out a fresh ConstraintReference on each call, either storing it in the shared start and
 * end states or queuing it on the channel.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import unnamed.ConstraintReference
import unnamed.ScopeHolder

class SearchRentalTabViewContextualCardInlinedConstraintLayoutClosure1x1(
    private val scope: ScopeHolder,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
    private val channel: Channel<ConstraintReference>
) : Function0<Unit> {

    // The first call seeds both states, later calls are sent through the channel
    override operator fun invoke() {
        ConstraintReference(scope.coroutineScope.newReference()).also { ref ->
            if (start.value == null || end.value == null) {
                // If either state is null, both states get this one reference, with end reading it
                // back from start.
                start.value = ref
                end.value = start.value
            } else {
                channel.trySend(ref)
            }
        }
    }
}
