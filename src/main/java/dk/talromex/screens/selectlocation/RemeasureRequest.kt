/*
 * Flips the boolean that ConstraintMeasurePolicy reads while measuring, so each call forces a new
 * measure pass, then calls constraintSet.j(true).
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.j(true)
    }
}
