/*
 * Calls one of two methods on the sheet state, choosing by whether the bottom-sheet content is
 * null.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope
import Y0.x3_2
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenContents

internal suspend fun CoroutineScope.updateBottomSheet(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent?,
    modalBottomSheetState: x3_2
) {
    val content = bottomSheetContent

    if (content != null) {
        modalBottomSheetState.x()
    } else {
        modalBottomSheetState.p()
    }
}
