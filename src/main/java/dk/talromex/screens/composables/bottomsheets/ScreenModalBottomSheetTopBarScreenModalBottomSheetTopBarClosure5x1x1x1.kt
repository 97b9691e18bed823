/*
 * Holds a sheet state and a close callback as a suspending function of a coroutine scope. When
 * invoked, it waits for the sheet to finish hiding and then calls the callback.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then reports that it was closed.
@OptIn(ExperimentalMaterial3Api::class)
internal class ScreenModalBottomSheetTopBarScreenModalBottomSheetTopBarClosure5x1x1x1(
    private val sheetState: SheetState,
    private val onBottomSheetClosed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // Runs only after hide() returns; if hiding is cancelled, the exception skips this call.
        onBottomSheetClosed()
    }
}
