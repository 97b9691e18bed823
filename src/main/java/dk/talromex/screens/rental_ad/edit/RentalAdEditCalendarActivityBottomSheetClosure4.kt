/*
 * Suspending handler that makes the modal sheet's visibility follow whether any bottom-sheet
 * content exists.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

// Opens the sheet when there is content to show, closes it otherwise
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditCalendarActivityBottomSheetClosure4(
    private val bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * show and hide both suspend until the sheet's animation finishes, so this must run inside a
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
