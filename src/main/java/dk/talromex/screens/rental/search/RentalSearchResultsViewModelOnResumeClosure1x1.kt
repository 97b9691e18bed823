/*
 * Returns true when the shown contents must be reloaded on resume: the captured screen state is
 * stale, or a field differs from the view model.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.ScreenState

// Decides whether the shown results no longer match the view model's search state.
internal class RentalSearchResultsViewModelOnResumeClosure1x1(
    private val stateSnapshot: ScreenState<RentalSearchResultsScreenContents>,
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean {
        // This is the snapshot captured when the object was built, not a live read of the screen
        // state.
        val state = stateSnapshot
        return state is ScreenState.ScreenStateWithContents.Outdated ||
            (state !is ScreenState.ScreenStateWithContents.Updating && contents.rentalAdHits.isEmpty()) ||
            model.rentalAdsSearchFilters != contents.rentalAdsSearchFilters ||
            !model.rentalAdsSearchQueryInfoUpToDate ||
            model.rentalSearchQuery != contents.rentalSearchQuery ||
            model.searchRentalAdsFilter != contents.searchRentalAdsFilter
    }
}
