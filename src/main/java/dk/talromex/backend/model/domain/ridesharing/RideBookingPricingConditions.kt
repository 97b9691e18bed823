/*
 * Pricing terms for one ride booking, kept Java-serializable so the object can be stored or passed
 * whole.
 */
package dk.talromex.backend.model.domain.ridesharing

import java.io.Serializable

class RideBookingPricingConditions(
    val id: Long,
    val couponCode: String?,
    val suggestedPrice: Float,
    val seatsCount: Int
) : Serializable {
    /**
     * Computed on each read rather than stored, e.g. a suggested price of 12.5 with 3 seats gives
     * 37.5.
     */
    val totalPrice get() = suggestedPrice * seatsCount
}
