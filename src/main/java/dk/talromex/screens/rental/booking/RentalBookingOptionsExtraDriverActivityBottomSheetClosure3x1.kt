/*
 * Shows or hides the modal bottom sheet depending on whether there is bottom sheet content,
 * suspending while the sheet state changes.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingOptionsExtraDriverActivityBottomSheetClosure3x1(
    private val bottomSheetContent: RentalBookingOptionsExtraDriverScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-null content shows the sheet and null hides it; the scope is not used.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
