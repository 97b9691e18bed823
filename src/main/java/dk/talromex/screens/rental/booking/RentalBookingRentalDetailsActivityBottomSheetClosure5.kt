package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope as ContentsUpdateScope

import androidx.compose.material3.SheetState as ModalBottomSheetState

/**
 * Runs whenever the bottom sheet content changes, so the sheet's visibility follows the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingRentalDetailsActivityBottomSheetClosure5(
    private val bottomSheetContent: RentalBookingRentalDetailsScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (ContentsUpdateScope) -> Unit {
    // Keeps the sheet visible exactly while there is content to show
    override suspend fun invoke(scope: ContentsUpdateScope) {
        // A null content hides the sheet; any variant shows it.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
