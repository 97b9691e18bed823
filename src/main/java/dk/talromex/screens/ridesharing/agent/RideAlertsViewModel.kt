/*
 * On every resume the view model marks the state as updating, fetches the ride agents from the
 * backend, and on success replaces the whole state with an Updated contents holding that list. On
 * failure it marks the current state failed. The unknown-error message shows only when no contents
 * were on screen. Each step reads stateFlow.value afresh, so the failure branch sees the state as
 * it is after the request. Tapping an agent opens the create screen in edit mode with a draft
 * built from that agent. The action button opens the same screen in create mode with the default
 * draft.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints.getRideAgents
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the user's ride agents, loaded again on every resume; the Compose form of RideAlertsPresenter.
 */
class RideAlertsViewModel @Inject constructor() : ScreenViewModel<RideAlertsScreenArgs, RideAlertsScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type at runtime, which Jackson needs to read a
     * ScreenState of these contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideAlertsScreenContents>> =
        object : TypeReference<ScreenState<RideAlertsScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Nothing checks for existing contents, so every return to this screen refetches the list.
        // Two resumes in a row each launch their own request.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            updateState(stateFlow.value.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The raised error itself is ignored; only the state changes. A success drops any
            // earlier list in favour of the new one.
            backendClient.getRideAgents().fold(
                recover = { _ ->
                    // Only surface the error when there is nothing on screen yet
                    if (stateFlow.value !is ScreenState.ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    updateState(stateFlow.value.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                transform = { rideAgents ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(RideAlertsScreenContents(rideAgents = rideAgents)))
                },
            )
        }
    }

    /**
     * A missing waypoint leaves that end null. With one legacy waypoint only toWaypoint is null,
     * and with none both ends are.
     */
    fun onRideAgentClicked(rideAgent: RideAgent) {
        // Opens the agent for editing with its own id, from its first two legacy waypoints.
        val rideAgentDraft = RideAgentDraft(
            id = rideAgent.id,
            dates = rideAgent.dates,
            flexibilityMinutes = rideAgent.flexibilityMinutes,
            fromWaypoint = rideAgent.legacyWaypoints.firstOrNull()?.toGeocodedWaypointUnsafe(),
            range = rideAgent.range,
            radiusKmOptions = rideAgent.radiusKmOptions,
            seatsCount = rideAgent.seatsCount,
            timeOfDay = rideAgent.timeOfDay,
            toWaypoint = rideAgent.legacyWaypoints.getOrNull(1)?.toGeocodedWaypointUnsafe(),
        )
        navigate(ScreenNavigation.Start(RideAgentCreateScreenArgs(rideAgentDraft = rideAgentDraft, isEditMode = true)))
    }

    fun onActionButtonClicked() {
        // Starts from the shared default draft, so no agent id is carried over.
        navigate(ScreenNavigation.Start(RideAgentCreateScreenArgs(rideAgentDraft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, isEditMode = false)))
    }
}
