/*
 * Runs as the coroutine block launched when a rental ad marker on the search results map is
 * tapped. It wraps the marker's hit result in a selection in the SELECTING state and gives that
 * single object to both closures of updateExistingContentsIfNeeded on the view model.
 */
package dk.talromex.screens.rental.search

import dk.talromex.domain.model.map.RentalAdHitResultMapMarkerInfo

import kotlinx.coroutines.CoroutineScope

/** Selects the clicked marker's rental ad; the map then scrolls it into view (SELECTING). */
internal class RentalSearchResultsViewModelOnRentalAdMapMarkerClickedClosure(
    private val rentalAdHitResultMapMarkerInfo: RentalAdHitResultMapMarkerInfo,
    private val model: RentalSearchResultsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newRentalAdSelection = RentalSearchResultsScreenContents.RentalAdSelection(
            rentalAdHitResult = rentalAdHitResultMapMarkerInfo.rentalAdHitResult,
            state = RentalSearchResultsScreenContents.RentalAdSelection.State.SELECTING,
        )
        // Checker and producer share one selection instance, so what the check compares is exactly
        // what gets stored.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = RentalSearchResultsViewModelOnRentalAdMapMarkerClickedClosure1x1(newRentalAdSelection),
            newContentsProducer = RentalSearchResultsViewModelOnRentalAdMapMarkerClickedClosure1x2(newRentalAdSelection),
        )
    }
}
