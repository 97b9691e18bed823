/*
 * Fetches ride pricing for the conditions in the screen args and exposes it through the
 * presenter's screen state. On resume, a load runs only while no contents exist. It flags the
 * update as initiated and calls the pricing endpoint in the presenter coroutine scope. It then
 * sets either an Updated state holding the conditions and pricing, or the current state moved to
 * failed.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch

class RideOrderDetailPresenter @Inject constructor() : ScreenPresenter<
        RideOrderDetailScreenArgs,
        RideOrderDetailScreenContents,
        RideOrderDetailScreenView
        >() {

    override fun onActionButtonClicked() {
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // Both branches yield a ScreenState, so one assignment below covers success and
            // failure.
            with(RideBookingEndpoints) { backendClient.getRidePricing(args.conditions) }.fold(
                recover = { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
                transform = {
                    ScreenState.ScreenStateWithContents.Updated(
                        RideOrderDetailScreenContents(
                            conditions = args.conditions,
                            ridePricing = it
                        )
                    )
                }
            ).let {
                state = it
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Only load when no contents have been shown yet
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }
}
