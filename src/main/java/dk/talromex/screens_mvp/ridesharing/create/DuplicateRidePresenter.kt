/*
 * Loads the user's duplicable rides from the backend one page at a time and keeps them in the
 * screen state. The contents' page field is the index of the next page to request, and load both
 * reads and advances it. Each successful page is appended to the rides already loaded. Resuming
 * the screen triggers a load only when nothing has been loaded yet. Clicking a ride opens its
 * details screen with that ride's id.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch

class DuplicateRidePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<DuplicateRideScreenArgs, DuplicateRideScreenContents, DuplicateRideScreenView>() {

    override fun onActionButtonClicked() {
        // no action button
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Returning from the details screen keeps the pages already loaded. A reload happens only
        // when there are no contents or the list is empty.
        val duplicableRides = state.contentsOrNull()?.duplicableRides
        if (duplicableRides.isNullOrEmpty()) {
            load()
        }
    }

    fun onDuplicableRideClicked(duplicableRide: DuplicableRide) {
        navigationController.startScreen(DuplicateRideDetailsScreenArgs(duplicableRide.rideId))
    }

    fun onLoadMoreButtonClicked() {
        load()
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val contents = state.contentsOrNull()
            // With no contents yet, the request starts at page 0.
            val currentPage = contents?.page ?: 0
            // The first page replaces any previously loaded rides
            val duplicableRides =
                when (currentPage) {
                    0 -> emptyList()
                    else -> contents?.duplicableRides.orEmpty()
                }
            state =
                with(RideEndpoints) { backendClient.getDuplicableRides(page = currentPage) }.fold(
                    {
                        // A failed request merges no rides and does not advance the page here.
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    { duplicableRidesResponse ->
                        val newDuplicableRides = (duplicableRides + duplicableRidesResponse.duplicableRides)
                        // For example, at page 1 with 10 rides, a response of 10 more gives 20
                        // rides and page 2. If the combined list is empty, page stays 0, so the
                        // next load starts over. loadMoreEnabled follows the backend's more flag.
                        ScreenState.ScreenStateWithContents.Updated(
                            DuplicateRideScreenContents(
                                duplicableRides = newDuplicableRides,
                                loadMoreEnabled = duplicableRidesResponse.more,
                                page = if (newDuplicableRides.isNotEmpty()) currentPage.inc() else 0,
                            ),
                        )
                    },
                )
        }
    }
}
