/*
 * Wraps nullable sheet content and a Material 3 sheet state as a suspending callback that takes a
 * coroutine scope. The scope argument goes unused, and the call suspends while the sheet state
 * animates.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * The opt-in is required because SheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalSearchResultsActivityBottomSheetClosure4(
    private val bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    // Shows the sheet while there is content to show, hides it otherwise.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
