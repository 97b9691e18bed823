/*
 * A semantics lambda that hands each receiver, together with the captured measurer, to kdd.a.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.kdd
import androidx.constraintlayout.compose.Measurer

class RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x4(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        kdd.a(receiver, measurer)
    }
}
