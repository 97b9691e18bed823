/*
 * Centers an element horizontally in the parent and fixes its height at 220 dp. The wait screen
 * uses it for the looping animation.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ScreenViewHeightConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            height = Dimension.value(220.dp)
        }
    }
}
