package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * Identifies the rental whose payment the coupon is applied to.
 */
data class RentalBookingPaymentApplyCouponScreenArgs(
    val rentalId: Long
) : ScreenArgs
