/*
 * Suspending action that shows the modal sheet when there is content and hides it when the content
 * is null, so the sheet's visibility follows whether content exists. The CoroutineScope argument
 * goes unused.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingPaymentActivityBottomSheetClosure7(
    private val bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
