/*
 * Each call flips the boolean that the measure policy reads, which forces a new measure, and marks
 * the constraint set dirty so it is rebuilt.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal data class SearchRentalTabViewRemeasureToggle(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
