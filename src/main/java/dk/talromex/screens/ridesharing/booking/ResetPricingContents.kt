/*
 * Returns a copy of the screen contents with the coupon removed, ridePricing taken from
 * ridePricingReset and the pricing update flag cleared.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/** Restores the reset pricing, clears the coupon code and keeps the other contents intact. */
suspend fun resetPricingContents(currentContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents {
    return currentContents.copy(
        couponCode = null,
        ridePricing = currentContents.ridePricingReset,
        isUpdatingPricing = false,
    )
}
