package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.material3.SheetState as L0_2

// Opens the sheet when there is content to show, closes it otherwise
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditCalendarActivityBottomSheetClosure4(
    private val bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: L0_2
) : suspend (M_2) -> Unit {
    /**
     * Runs as a coroutine because showing and hiding the sheet are suspending animations.
     */
    override suspend fun invoke(scope: M_2) {
        // A null content means the sheet should be hidden.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
