/*
 * Invalidates the constraint layout's measurement. It inverts the Boolean in
 * remeasureRequesterState and then sets the constraint set's isDirty flag.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSet,
) : Function0<Unit> {

    // Flipping the state requests a remeasure
    override operator fun invoke() {
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.isDirty = true
    }
}
