/*
 * Suspending extension on Q_2 that calls x on the given sheet state when bottom sheet content is
 * present, and p when it is null.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope as Q_2
import Y0.x3_2
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsScreenContents

private suspend fun Q_2.toggleBottomSheet(
    bottomSheetContent: DuplicateRideDetailsScreenContents.BottomSheetContent?,
    modalBottomSheetState: x3_2
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.x()
    } else {
        modalBottomSheetState.p()
    }
}
