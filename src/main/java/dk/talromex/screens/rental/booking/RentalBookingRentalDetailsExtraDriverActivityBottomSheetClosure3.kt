/*
 * Shows or hides a modal bottom sheet, depending on whether any bottom sheet content was captured
 * when the object was built. It runs as a suspend function of a coroutine scope, because
 * SheetState's show and hide suspend while the sheet animates.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingRentalDetailsExtraDriverActivityBottomSheetClosure3(
    private val bottomSheetContent: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // Null content means there is nothing to display, so the sheet is hidden.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
