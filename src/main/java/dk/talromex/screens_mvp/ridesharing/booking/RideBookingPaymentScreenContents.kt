/*
 * Immutable snapshot of what the ride booking payment screen shows: the booking payment, the
 * current pricing plus a reset copy, an optional coupon, pickup and dropoff, and the chosen card
 * and payment option. It also carries a flag for whether pricing is being updated.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenContents

/**
 * As a data class it gets equals, hashCode and copy over all nine properties; only the coupon,
 * pickup, dropoff, card and option may be null.
 */
data class RideBookingPaymentScreenContents(
        val couponCode: String?,
        val matchedPickup: MatchedPickup?,
        val matchedDropoff: MatchedDropoff?,
        val rideBookingPayment: RideBookingPayment,
        val ridePricing: RidePricing,
        val ridePricingReset: RidePricing,
        val selectedPaymentCard: CreditCard?,
        val selectedPaymentOption: RideBookingPayment.PaymentOption?,
        val updatingRidePricing: Boolean
) : ScreenContents
