/*
 * Tracks a map-view event when the given contents are in MAP mode, then reloads in every case.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.AppEvent

internal class RentalSearchResultsViewModelOnSwitchModeClickedClosure1x3(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents) {
        // The event is sent only for MAP, so a switch into LIST sends no event.
        if (contents.rentalSearchResultsMode == RentalSearchResultsMode.MAP) {
            model.appEventTracker.track(AppEvent.RENTAL_RESULTS_MAP_VIEW)
        }
        model.reload()
    }
}
