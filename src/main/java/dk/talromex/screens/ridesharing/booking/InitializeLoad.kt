/*
 * Builds the payment screen's first contents from two fetches run through the scope, the ride's
 * booking payment data and then its pricing, and picks a default card and payment option.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState
import v4.d_2
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

private suspend fun RideBookingPaymentViewModel.initializeLoad(
  scope: d_2<BackendClientError<Unit>>,
  stateSnapshot: ScreenState<RideBookingPaymentScreenContents>,
): RideBookingPaymentScreenContents {
  val rideBookingPayment = scope.c(
    with(RideBookingEndpoints) { backendClient.getRideBookingPayment(args.rideId, args.matchedPickup, args.matchedDropoff) }
  )

  // A seat price already held in the current contents wins over the one in args, so reloading
  // keeps the price already shown.
  val seatPrice = stateSnapshot.contentsOrNull()?.seatPrice ?: args.seatPrice
  val conditions = RideBookingPricingConditions(
    args.rideId,
    null,
    seatPrice,
    args.seats,
  )
  val rideBookingPricing = scope.c(with(RideBookingEndpoints) { backendClient.getRidePricing(conditions) })

  // Only the first saved card is preselected; with no cards its id stays null.
  val card = rideBookingPayment.paymentCards.firstOrNull()

  // A single option is preselected; otherwise the card option is preferred
  val selectedPaymentOption = when {
    // Options [X, CARD] select CARD; a lone non-card option is still picked; null options or no
    // card option give null.
    rideBookingPayment.paymentOptions?.size == 1 -> rideBookingPayment.paymentOptions?.firstOrNull()
    else -> rideBookingPayment.paymentOptions?.firstOrNull { it.key == RideBookingPayment.PaymentOption.Key.CARD }
  }

  return RideBookingPaymentScreenContents(
    null,
    null,
    args.matchedPickup,
    args.matchedDropoff,
    rideBookingPayment,
    rideBookingPricing,
    rideBookingPricing,
    seatPrice,
    card?.id,
    selectedPaymentOption,
    false,
  )
}
