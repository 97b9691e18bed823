/*
 * Captures the layout container's current state as a snapshot and routes it. The first snapshot
 * fills both the start and end states; later snapshots go to the channel.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import unnamed.ConstraintSetChannel
import unnamed.ConstraintSetSnapshot
import unnamed.LayoutScopeHolder
import androidx.compose.runtime.MutableState

class ComposableSingletonsRentalContractCompleteActivityKtLambda_1158533059LambdaInlinedConstraintLayoutClosure0x1x1(private val scope: LayoutScopeHolder, private val start: MutableState<ConstraintSetSnapshot?>, private val end: MutableState<ConstraintSetSnapshot?>, private val channel: ConstraintSetChannel) : Function0<Unit> {
    override fun invoke() {
        applyConstraintSet()
    }

    public fun applyConstraintSet() {
        val newSet = ConstraintSetSnapshot(scope.container.copyState())
        // The first snapshot seeds both states; later ones are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = newSet
            // Reads start back after assigning it, so both states hold the same newSet.
            end.value = start.value
        } else {
            channel.offer(newSet)
        }
    }

}
