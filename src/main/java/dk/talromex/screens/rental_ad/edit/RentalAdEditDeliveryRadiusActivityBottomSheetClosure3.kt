/*
 * Turns a nullable bottom sheet content value into showing or hiding a Material 3 SheetState, as a
 * suspending function that takes a CoroutineScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

// Shows the modal sheet while there is content for it and hides it otherwise.
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdEditDeliveryRadiusActivityBottomSheetClosure3(
    private val bottomSheetContent: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * show and hide are suspending, animated calls, so invoke returns only when the animation ends
     * or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
