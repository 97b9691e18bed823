/*
 * Supplies the drag handle for the rental search results bottom sheet. The factory captures the
 * handle height and the top and bottom paddings in a body object, and the returned composable
 * draws BottomSheetDragHandle with them.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import dk.talromex.screens.composables.bottomsheets.BottomSheetDragHandle

internal class RentalSearchResultsActivityScreenViewClosure3Body(
    private val bottomSheetDragHandleHeight: Dp,
    private val bottomSheetDragHandleTopPadding: Dp,
    private val bottomSheetDragHandleBottomPadding: Dp,
) {
    @Composable
    operator fun invoke() {
        BottomSheetDragHandle(
            dragHandleHeight = bottomSheetDragHandleHeight,
            topPadding = bottomSheetDragHandleTopPadding,
            bottomPadding = bottomSheetDragHandleBottomPadding,
        )
    }
}

/**
 * Parameters come height first, then top and bottom padding, unlike
 * RentalSearchResultsActivityScreenViewClosure2, which takes top padding before height.
 */
internal fun RentalSearchResultsActivityScreenViewClosure3(bottomSheetDragHandleHeight: Dp, bottomSheetDragHandleTopPadding: Dp, bottomSheetDragHandleBottomPadding: Dp): @Composable () -> Unit {
    val body = RentalSearchResultsActivityScreenViewClosure3Body(bottomSheetDragHandleHeight, bottomSheetDragHandleTopPadding, bottomSheetDragHandleBottomPadding)
    return { body() }
}
