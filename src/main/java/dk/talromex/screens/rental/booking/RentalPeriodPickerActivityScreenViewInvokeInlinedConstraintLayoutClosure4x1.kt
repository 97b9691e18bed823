package dk.talromex.screens.rental.booking

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as x_2
import x1.B_2
import androidx.constraintlayout.compose.Measurer as z_2

/**
 * Forwards the receiver and the stored measurer to B_2.a, so this closure holds no state beyond
 * that measurer.
 */
class RentalPeriodPickerActivityScreenViewInvokeInlinedConstraintLayoutClosure4x1(val measurer: z_2):(x_2)->Unit{
    override fun invoke(receiver: x_2){
        B_2.a(receiver, measurer)
    }
}
