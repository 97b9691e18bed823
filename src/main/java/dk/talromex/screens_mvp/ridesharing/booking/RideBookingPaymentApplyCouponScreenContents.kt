/*
 * Immutable contents value holding one coupon code string for the coupon screen view.
 */
package dk.talromex.screens_mvp.ridesharing.booking

data class RideBookingPaymentApplyCouponScreenContents(
    val couponCode: String,
)
