/*
 * Suspending callback that keeps a Material3 modal bottom sheet in step with the screen's current
 * bottom-sheet content; it is run with a CoroutineScope that it does not use.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalContractConditionActivityBottomSheetClosure3(
    private val bottomSheetContent: RentalContractConditionScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Open the sheet while there is content to show, close it otherwise
        if (bottomSheetContent != null) {
            // show and hide are suspend calls that animate the sheet, so the calling coroutine
            // waits here until the animation is done.
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
