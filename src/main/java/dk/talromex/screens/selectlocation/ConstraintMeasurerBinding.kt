/*
 * Passes each G_2 it receives to K_2.a together with the shared measurer.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as G_2
import androidx.constraintlayout.compose.Measurer as F_2
import q2.K_2

class ConstraintMeasurerBinding(
    private val measurer: F_2,
) : (G_2) -> Unit {

    override fun invoke(scope: G_2) {
        K_2.a(scope, measurer)
    }
}
