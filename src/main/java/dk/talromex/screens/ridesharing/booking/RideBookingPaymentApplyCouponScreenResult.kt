package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenResult

/**
 * The coupon code the apply-coupon screen returns to the payment screen.
 */
data class RideBookingPaymentApplyCouponScreenResult(
    val couponCode: String,
) : ScreenResult
