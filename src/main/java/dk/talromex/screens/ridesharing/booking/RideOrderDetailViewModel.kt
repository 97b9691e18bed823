/*
 * Loads the ride pricing for the conditions in the args and shows it with those conditions as the
 * price breakdown contents. Loading runs on resume only while no contents have been shown yet.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenContents
import javax.inject.Inject

class RideOrderDetailViewModel @Inject constructor() : ScreenViewModel<RideOrderDetailScreenArgs, RideOrderDetailScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RideOrderDetailScreenContents>> = object : TypeReference<ScreenState<RideOrderDetailScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            // The state moves to updating before the request starts, so the screen can show
            // progress while the call runs.
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RideBookingEndpoints) { backendClient.getRidePricing(args.conditions) }.fold(
                recover = {
                    // A fresh snapshot, as the state may have changed while the request ran.
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { ridePricing ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RideOrderDetailScreenContents(
                                conditions = args.conditions,
                                ridePricing = ridePricing,
                            )
                        )
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only load when no contents have been shown yet, so a failed or initial state retries
        // on every resume.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents<*>) {
                load()
            }
        }
    }
}
