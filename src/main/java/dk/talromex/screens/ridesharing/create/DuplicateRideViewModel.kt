/*
 * Loads the rides a user can duplicate, page by page, and opens a details screen for the ride they
 * tap. load marks the state as updating and fetches the page held in the current contents. On
 * success it appends the fetched rides to those already held and advances the page; on failure it
 * marks the update failed. onResume loads only while no rides are held, and onLoadMore fetches
 * further pages.
 */
package dk.talromex.screens.ridesharing.create

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState

import arrow.core.raise.fold
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenContents

class DuplicateRideViewModel @Inject constructor() :
    ScreenViewModel<DuplicateRideScreenArgs, DuplicateRideScreenContents>() {

    override val stateTypeReference = object : TypeReference<ScreenState<DuplicateRideScreenContents>>() {}

    suspend fun load() = withStateSnapshot { state ->
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        // With no contents yet, the page is 0; fetching page 0 starts a fresh list and drops any
        // rides held before.
        val page = state.contentsOrNull()?.page ?: 0
        val oldList = if (page == 0) emptyList() else state.contentsOrNull()?.duplicableRides ?: emptyList()
        with(RideEndpoints) { backendClient.getDuplicableRides(page) }.fold(
            // On failure
            {
                withStateSnapshot {
                    if (it is ScreenState.ScreenStateWithContents) {
                        // The error HUD appears only when contents already exist.
                        showProgressHUD(ProgressHUDState.errorUnknown())
                    }
                    updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            // On success: append the fetched page to the rides already shown
            {
                val newContents = oldList + it.duplicableRides

                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = DuplicateRideScreenContents(
                            duplicableRides = newContents,
                            loadMoreEnabled = it.more,
                            page = if (newContents.isEmpty()) 0 else page.plus(1),
                        )
                    )
                )
            }
        )
    }

    fun onDuplicableRideClicked(duplicableRide: DuplicableRide) {
        navigate(ScreenNavigation.Start(DuplicateRideDetailsScreenArgs(rideId = duplicableRide.rideId)))
    }

    fun onLoadMore() {
        viewModelScope.launch { load() }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.contentsOrNull()?.duplicableRides.isNullOrEmpty()) {
                // Only load if we don't already have a list of rides
                load()
            }
        }
    }
}
