/*
 * Fetches payment options and coupon-aware pricing for the ride in the presenter's args and merges
 * them into the screen contents. Both backend calls run in turn inside an arrow Raise context. A
 * failed call raises its BackendClientError and skips every later step. The coupon code and
 * previous card come from initialState. The result is copied from presenter.state as it stands
 * once both calls have returned.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenState

internal class RideBookingPaymentPresenterUpdateClosure1x1(
  private val presenter: RideBookingPaymentPresenter,
  private val initialState: ScreenState<RideBookingPaymentScreenContents>,
) : suspend (Raise<BackendClientError<Unit>>) -> RideBookingPaymentScreenContents {

  override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RideBookingPaymentScreenContents {
    // If this call raises, pricing is never requested.
    val payment: RideBookingPayment = with(collector) { (
      with(RideBookingEndpoints) { presenter.backendClient.getRideBookingPayment(
        presenter.args.rideId,
        presenter.args.matchedPickup,
        presenter.args.matchedDropoff,
      ) }
    ).bind() }
    // initialState must be ScreenStateWithContents, or the cast throws; a null coupon code is
    // passed on as it is.
    val conditions = RideBookingPricingConditions(
      presenter.args.rideId,
      (initialState as ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>).contents.couponCode,
      presenter.args.seatPrice,
      presenter.args.seats,
    )
    val pricing: RidePricing = with(collector) { (
      with(RideBookingEndpoints) { presenter.backendClient.getRidePricing(conditions) }
    ).bind() }

    // Keep the previously selected card if it is still offered, otherwise fall back to the first card
    val selectedPaymentCard: CreditCard? = (initialState as ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>).contents
      .selectedPaymentCard
      ?.id
      ?.let { id ->
        payment.paymentCards.find { it.id == id } ?: payment.paymentCards.firstOrNull()
      } ?: payment.paymentCards.firstOrNull()

    // Only ridePricingReset takes the fetched pricing, and ridePricing keeps its value. For the
    // card choice, a previous card id 7 with offered ids [3, 7] keeps 7, with [3, 5] becomes 3,
    // and with no cards becomes null.
    return presenter.state.requireContents().copy(
      rideBookingPayment = payment,
      ridePricingReset = pricing,
      selectedPaymentCard = selectedPaymentCard,
      updatingRidePricing = false,
    )
  }
}
