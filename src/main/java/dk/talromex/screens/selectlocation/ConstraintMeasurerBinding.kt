/*
 * Passes each SemanticsPropertyReceiver it receives to K_2.a together with the shared measurer.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import q2.K_2

class ConstraintMeasurerBinding(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        K_2.a(scope, measurer)
    }
}
