/*
 * Keeps a Material 3 SheetState in step with whether sheet content exists: non-null content opens
 * the sheet, and null content closes it.
 */
package dk.talromex.screens.users

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the sheet while there is content for it and hides it otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalsAllActivityBottomSheetClosure4(
    private val bottomSheetContent: RentalsAllScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * show and hide are suspending SheetState calls, so this must run in a coroutine and returns
     * only once the sheet has finished moving.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
