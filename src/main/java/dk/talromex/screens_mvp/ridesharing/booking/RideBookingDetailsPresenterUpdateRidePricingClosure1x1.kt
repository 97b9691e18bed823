/*
 * Runs a pricing fetch inside an Arrow Raise context. It builds pricing conditions from the
 * initial state's contents, asks the backend for the ride pricing, and returns the presenter's
 * current contents with the pricing set and the updating flag cleared.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenState
import kotlin.Unit

// Fetches the ride pricing for the initial contents and stores it in the current contents.
internal class RideBookingDetailsPresenterUpdateRidePricingClosure1x1(
    private val presenter: RideBookingDetailsPresenter,
    private val initialState: ScreenState<RideBookingDetailsScreenContents>
) : suspend (Raise<in BackendClientError<Unit>>) -> RideBookingDetailsScreenContents {
    override suspend fun invoke(
        resultCollector: Raise<in BackendClientError<Unit>>
    ): RideBookingDetailsScreenContents {
        // The cast throws ClassCastException if the initial state has no contents, so callers must
        // pass a state that carries contents.
        val conditions: RideBookingPricingConditions = with(presenter) {
            (initialState as ScreenState.ScreenStateWithContents<RideBookingDetailsScreenContents>).contents
                .buildRideBookingPricingConditions()
        }
        val ridePricing = with(RideBookingEndpoints) { presenter.backendClient.getRidePricing(conditions) }
        // If the backend call failed, bind raises its error through resultCollector and this call
        // returns no contents.
        val pricing: RidePricing = with(resultCollector) { (ridePricing).bind() }
        // Copies the presenter's current contents rather than the initial ones, so changes made
        // while the request ran are kept.
        return presenter.state.requireContents().copy(
            ridePricing = pricing,
            updatingRidePricing = false
        )
    }
}
