/*
 * Writes the selected destination waypoint into the ride agent draft of the given screen state and
 * hands the derived state to the view model. A null waypoint is written as is, replacing any
 * earlier destination with null.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope

internal class RideAgentCreateViewModelOnToWaypointSelectedClosure(
    private val toWaypoint: GeocodedWaypoint?,
    private val viewModel: RideAgentCreateViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>,
    ) {
        // run lets the copy refer to rideAgentDraft directly instead of repeating
        // contents.contents.
        val updatedContents: RideAgentCreateScreenContents = contents.contents.run {
            this.copy(rideAgentDraft = rideAgentDraft.copy(toWaypoint = toWaypoint))
        }

        viewModel.updateState(contents.withNewContents(updatedContents))
    }
}
