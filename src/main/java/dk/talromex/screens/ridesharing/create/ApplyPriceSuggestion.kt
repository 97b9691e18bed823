/*
 * Stores a price suggestion in a copy of the edit-ride contents, then publishes the snapshot
 * rebuilt around those contents through updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenContents

private suspend fun EditRideViewModel.applyPriceSuggestion(
    suggestion: RidePriceSuggestion,
    oldContents: EditRideScreenContents,
    stateSnapshot: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    val contents = oldContents.copy(priceSuggestion = suggestion)

    updateState(stateSnapshot.withNewContents(contents))
}
