/*
 * Serializable screen arguments naming the rental that the coupon is applied to.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingPaymentApplyCouponScreenArgs(
    val rentalId: Long
) : ScreenArgs
