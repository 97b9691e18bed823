/*
 * Toggles the remeasure flag that the 0x2 measure policy reads, then sets the constraint set's t
 * field to true.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x3(private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    override fun invoke() {
        // Flipping the flag rather than setting it to true changes its value on every call. For
        // example, false becomes true, and the next call turns true back to false.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.t = true
    }
}
