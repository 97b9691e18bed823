/*
 * Semantics lambda object that sets the receiver's designInfoProvider to the ConstraintLayout
 * Measurer it was built with, each time the semantics block runs.
 */
package dk.talromex.screens.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class OfferRideTabViewOfferRideTabViewInvokeInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) {
        receiver.designInfoProvider = measurer
    }
}
