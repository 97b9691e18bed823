/*
 * Lambda for a semantics block that passes each SemanticsPropertyReceiver it receives, together
 * with the Measurer captured at construction, to B_2.a.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import x1.B_2
import androidx.constraintlayout.compose.Measurer

class RentalPeriodPickerActivityScreenViewInvokeInlinedConstraintLayoutClosure4x1(val measurer: Measurer):(SemanticsPropertyReceiver)->Unit{
    override fun invoke(receiver: SemanticsPropertyReceiver){
        B_2.a(receiver, measurer)
    }
}
