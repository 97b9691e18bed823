package dk.talromex.screens.ridesharing.agent

import kotlinx.coroutines.CoroutineScope as M_2
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenState

internal class RideAgentCreateViewModelOnFromWaypointSelectedClosure internal constructor(
    private val fromWaypoint: GeocodedWaypoint?,
    private val viewModel: RideAgentCreateViewModel
) : suspend (M_2, ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: M_2,
        state: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
    ) {
        val contents = state.contents

        val newContents = contents.copy(
            rideAgentDraft = contents.rideAgentDraft.copy(fromWaypoint = fromWaypoint)
        )

        // The screen state is kept and only its contents are swapped, so this sets the waypoint
        // with no equality check, unlike the other handlers.
        val newState = state.withNewContents(newContents)

        viewModel.updateState(newState)
    }
}
