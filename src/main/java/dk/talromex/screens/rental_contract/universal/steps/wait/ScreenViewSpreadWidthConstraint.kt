/*
 * Centers an element horizontally and stretches its width to fill the space between its horizontal
 * constraints, here the parent's edges. The wait screen uses it for the progress bar.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ScreenViewSpreadWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
        }
    }
}
