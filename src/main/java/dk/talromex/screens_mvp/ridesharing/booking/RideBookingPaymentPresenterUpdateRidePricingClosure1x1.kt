package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState

/**
 * Fetches the ride pricing for the [RideBookingPaymentPresenter], using the coupon code of the initial state.
 */
internal class RideBookingPaymentPresenterUpdateRidePricingClosure1x1(
    private val presenter: RideBookingPaymentPresenter,
    private val initialState: ScreenState<RideBookingPaymentScreenContents>
) : suspend (Raise<BackendClientError<Unit>>) -> RideBookingPaymentScreenContents {

    /**
     * Returns the current contents updated with the fetched pricing.
     */
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RideBookingPaymentScreenContents {
        // The coupon code comes from the initial state, so a code changed during the fetch is not
        // used for this pricing.
        @Suppress("UNCHECKED_CAST")
        val conditions = RideBookingPricingConditions(
            id = presenter.args.rideId,
            couponCode = (initialState as ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>).contents.couponCode,
            suggestedPrice = presenter.args.seatPrice,
            seatsCount = presenter.args.seats
        )
        // On a backend error the collector does not return here, so loading is cleared by the
        // failure handler instead.
        val pricing = with(collector) { with(RideBookingEndpoints) { presenter.backendClient.getRidePricing(rideBookingPricingConditions = conditions) }.bind() }
        // Copies the current contents, keeping changes made during the fetch; clearing
        // updatingRidePricing ends the loading display.
        return presenter.state.requireContents().copy(
            ridePricing = pricing,
            updatingRidePricing = false
        )
    }
}
