/*
 * Suspending callback that keeps a modal bottom sheet's visibility in step with whether bottom
 * sheet content exists, run from a coroutine each time it is invoked.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingActivityBottomSheetClosure2(
    private val bottomSheetContent: RentalBookingScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    // Shows the sheet while there is content, hides it otherwise.
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            // show() and hide() are suspend calls that animate the sheet, so invoke returns only
            // once the transition has finished.
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
