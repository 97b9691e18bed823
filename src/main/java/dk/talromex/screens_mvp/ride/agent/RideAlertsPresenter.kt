/*
 * Drives the ride alerts screen: each resume fetches the ride agents from the backend in a
 * coroutine and turns the result into a new screen state. Tapping an agent opens the create screen
 * in edit mode with a draft copied from it, while the action button opens the same screen with a
 * default draft.
 */
package dk.talromex.screens_mvp.ride.agent

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.ride.RideEndpoints.getRideAgents
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ridesharing.agent.RideAgentCreateScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

class RideAlertsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<RideAlertsScreenArgs, RideAlertsScreenContents, RideAlertsScreenView>() {

    /**
     * Reloads on every resume, including on return from the create screen opened below.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        load()
    }

    private fun load() {
        // Records the update start on the current state before the request is launched.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val response = backendClient.getRideAgents()
            // On failure UPDATE_FAILED is applied to the current state; on success the state is
            // replaced by a fresh Updated one holding the whole list, so an empty list still
            // counts as contents.
            state = response.fold(
                recover = { _ ->
                    // Only surface the error when there is nothing on screen yet
                    if (state !is ScreenState.ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = { rideAgents ->
                    ScreenState.ScreenStateWithContents.Updated(RideAlertsScreenContents(rideAgents = rideAgents))
                },
            )
        }
    }

    fun onRideAgentClicked(rideAgent: RideAgent) {
        // The first legacy waypoint becomes the origin and the second the destination, so an agent
        // with one waypoint gives a draft with only fromWaypoint set and any later waypoints are
        // dropped.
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

        navigationController.startScreen(
            args = RideAgentCreateScreenArgs(
                rideAgentDraft = rideAgentDraft,
                isEditMode = true,
            ),
        )
    }

    /**
     * Uses the default draft with edit mode off.
     */
    override fun onActionButtonClicked() {
        navigationController.startScreen(args = RideAgentCreateScreenArgs(rideAgentDraft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, isEditMode = false))
    }
}
