/*
 * Suspending extension on CoroutineScope that calls x on the given sheet state when bottom sheet content is
 * present, and p when it is null.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope
import Y0.x3_2
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsScreenContents

private suspend fun CoroutineScope.toggleBottomSheet(
    bottomSheetContent: DuplicateRideDetailsScreenContents.BottomSheetContent?,
    modalBottomSheetState: x3_2
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.x()
    } else {
        modalBottomSheetState.p()
    }
}
