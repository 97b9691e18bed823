/*
 * Flips the boolean that ConstraintMeasurePolicy reads while measuring, so each call forces a new
 * measure pass, then calls constraintSet.j(true).
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet as s_2

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: s_2,
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.j(true)
    }
}
