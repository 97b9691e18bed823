/*
 * A suspend callback that moves the bottom sheet to match the ad selection state. It must run in a
 * coroutine because hide, expand and partialExpand all suspend. The when covers null and every
 * state listed here.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalSearchResultsActivityScreenViewClosure2x3x1(
    private val rentalAdSelectionState: RentalSearchResultsScreenContents.RentalAdSelection.State?,
    private val scaffoldState: BottomSheetScaffoldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (rentalAdSelectionState) {
            // Having no selection is treated like HIDDEN and hides the sheet.
            null,
            RentalSearchResultsScreenContents.RentalAdSelection.State.HIDDEN,
            -> scaffoldState.bottomSheetState.hide()

            // SELECTING also expands the sheet. The map view's marker adjustment waits for exactly
            // that Expanded state before it runs.
            RentalSearchResultsScreenContents.RentalAdSelection.State.EXPANDED,
            RentalSearchResultsScreenContents.RentalAdSelection.State.SELECTING,
            -> scaffoldState.bottomSheetState.expand()

            RentalSearchResultsScreenContents.RentalAdSelection.State.PARTIALLY_EXPANDED -> {
                scaffoldState.bottomSheetState.partialExpand()
            }
        }
    }
}
