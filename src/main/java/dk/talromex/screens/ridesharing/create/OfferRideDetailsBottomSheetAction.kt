/*
 * Shows the modal bottom sheet whenever there is sheet content and hides it when the content is
 * null, suspending while the sheet changes.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.offerRideDetailsBottomSheetAction(
    bottomSheetContent: OfferRideDetailsScreenContents.BottomSheetContent?,
    modalBottomSheetState: ModalBottomSheetState,
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
