package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope as M_2

import androidx.compose.material3.SheetState as L0_2

/**
 * Suspend block keeping the sheet state in step with the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingPaymentActivityBottomSheetClosure7(
    private val bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: L0_2
) : suspend (M_2) -> Unit {

    override suspend fun invoke(scope: M_2) {
        // Non-null content calls s() on the sheet state and null calls l(), so the sheet follows
        // the content.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
