/*
 * Writes the chosen start waypoint into the draft held in the current screen state. It then passes
 * the new state to the view model.
 */
package dk.talromex.screens.ridesharing.agent

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenState

internal class RideAgentCreateViewModelOnFromWaypointSelectedClosure internal constructor(
    private val fromWaypoint: GeocodedWaypoint?,
    private val viewModel: RideAgentCreateViewModel
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        state: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
    ) {
        val contents = state.contents

        // A null waypoint clears the draft's start point.
        val newContents = contents.copy(
            rideAgentDraft = contents.rideAgentDraft.copy(fromWaypoint = fromWaypoint)
        )

        val newState = state.withNewContents(newContents)

        // No equality check runs first, so choosing the same waypoint again still updates the
        // state.
        viewModel.updateState(newState)
    }
}
