/*
 * Adds the earnings query parameters to a URL. The price, formatted by twoDigitsBackend, is always
 * added, while the payment option's key query string is added only when an option is given, so a
 * null option leaves out payment_option entirely.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.utils.extensions.twoDigitsBackend
import io.ktor.http.URLBuilder

internal class RideEndpointsCreateRideEarningsClosure(
    private val price: Float,
    private val paymentOption: RideCreateDetails.Pricing.PaymentOption?
) : (URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder) {
        builder.parameters.append("ride_price_amount", price.twoDigitsBackend())
        paymentOption?.let { builder.parameters.append("payment_option", it.key.queryString) }
    }
}
