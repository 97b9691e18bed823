/*
 * A layout callback that stores the bottom sheet's full height in shared state. That height is the
 * measured content height in root coordinates, converted to dp, plus the drag handle's top
 * padding, height and bottom padding.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class RentalSearchResultsActivityScreenViewClosure2x1x1(
    private val density: Density,
    private val bottomSheetDragHandleTopPadding: Dp,
    private val bottomSheetDragHandleHeight: Dp,
    private val bottomSheetDragHandleBottomPadding: Dp,
    private val bottomSheetHeightDp: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override operator fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Example: 600 px at density 2 gives 300 dp, and handle parts of 8, 4 and 8 dp make it 320
        // dp.
        bottomSheetHeightDp.value = with(density) {
            layoutCoordinates.boundsInRoot()
                .height
                .toDp()
        } +
            bottomSheetDragHandleTopPadding +
            bottomSheetDragHandleHeight +
            bottomSheetDragHandleBottomPadding
    }
}
