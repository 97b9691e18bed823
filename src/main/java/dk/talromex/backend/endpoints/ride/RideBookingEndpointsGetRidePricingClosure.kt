/*
 * Adds the pricing conditions to a request URL as query parameters: the seat count and suggested
 * price always, the coupon code only when one is set.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.utils.extensions.twoDigitsBackend
import io.ktor.http.URLBuilder

internal class RideBookingEndpointsGetRidePricingClosure(
    private val conditions: RideBookingPricingConditions,
) : (URLBuilder) -> Unit{
    override fun invoke(url: URLBuilder) {
        url.parameters.append("requested_seats", conditions.seatsCount.toString())
        url.parameters.append("suggested_price", conditions.suggestedPrice.twoDigitsBackend())
        // A null coupon leaves the parameter out instead of sending an empty value.
        conditions.couponCode?.let { url.parameters.append("coupon_code", it) }
    }
}
