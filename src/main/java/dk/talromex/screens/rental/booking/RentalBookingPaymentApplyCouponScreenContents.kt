/*
 * Coupon screen state: the entered code, an optional error and an input-in-progress flag.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenContents

data class RentalBookingPaymentApplyCouponScreenContents(
    val couponCode: String,
    val couponCodeError: String?,
    val userInputInProgress: Boolean,
) : ScreenContents
