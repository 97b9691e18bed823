/*
 * Moves the modal bottom sheet to match the content it is given: present content shows it and null
 * hides it, run as a suspending block that receives a coroutine scope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalBookingRentalDetailsActivityBottomSheetClosure5(
    private val bottomSheetContent: RentalBookingRentalDetailsScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    // Keeps the sheet visible exactly while there is content to show
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            // show and hide are suspending SheetState calls that animate the sheet, so this must
            // run inside a coroutine.
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
