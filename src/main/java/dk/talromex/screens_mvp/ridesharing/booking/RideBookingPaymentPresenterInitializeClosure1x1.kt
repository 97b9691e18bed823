/*
 * Builds the payment screen's first contents inside an Arrow Raise context. It loads the booking
 * payment for the ride and its matched stops, then the pricing for the requested seats. It
 * combines both with a default card and payment option. Each bind raises a BackendClientError into
 * the collector, so a failure in either call stops the closure before any contents are built.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions

class RideBookingPaymentPresenterInitializeClosure1x1(
  private val presenter: RideBookingPaymentPresenter
) : suspend (Raise<in BackendClientError<Unit>>) -> RideBookingPaymentScreenContents {
  override suspend fun invoke(collector: Raise<in BackendClientError<Unit>>): RideBookingPaymentScreenContents {
    // Runs first, so a payment failure stops the closure before the pricing request is sent.
    val payment =
      with(collector) { (
        with(RideBookingEndpoints) { presenter.backendClient.getRideBookingPayment(
          presenter.args.rideId,
          presenter.args.matchedPickup,
          presenter.args.matchedDropoff
        ) }
      ).bind() }

    // Built only from the presenter's args, with the second field left null.
    val pricingConditions = RideBookingPricingConditions(
      presenter.args.rideId,
      null,
      presenter.args.seatPrice,
      presenter.args.seats
    )

    val pricing =
      with(collector) { (
        with(RideBookingEndpoints) { presenter.backendClient.getRidePricing(
          pricingConditions
        ) }
      ).bind() }

    // With no saved cards the selection starts as null.
    val selectedPaymentCard = payment.paymentCards.firstOrNull()
    val matchedPickup = presenter.args.matchedPickup
    val matchedDropoff = presenter.args.matchedDropoff

    // A single option is chosen whatever its key; with several, the CARD option is taken. A null
    // list, or several options with no CARD option, leaves paymentOption null.
    val paymentOption = if( payment.paymentOptions?.size == 1 )
      payment.paymentOptions?.firstOrNull()
    else
      payment.paymentOptions?.firstOrNull { it.key == RideBookingPayment.PaymentOption.Key.CARD }

    // The freshly loaded pricing serves as both the previous and the current pricing
    return RideBookingPaymentScreenContents(
      null,
      matchedPickup,
      matchedDropoff,
      payment,
      pricing,
      pricing,
      selectedPaymentCard,
      paymentOption,
      false,
    )
  }
}
