/*
 * Wraps the presenter's payment-option handler as a one-argument function value that can be passed
 * as a callback.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RideCreateDetails

// Bound reference to OfferRideDetailsPresenter.onPaymentOptionSelected
internal class OfferRideDetailsActivitySetupPaymentOptionsClosure(
    private val receiver: Any?
) : Function1<RideCreateDetails.Pricing.PaymentOption, Unit> {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type fails only when the
     * function is invoked.
     */
    override fun invoke(p1: RideCreateDetails.Pricing.PaymentOption) {
        (receiver as OfferRideDetailsPresenter).onPaymentOptionSelected(p1)
    }
}
