/*
 * Sets the whole key-value payload, nested values included, as the request body. How it is
 * serialised depends on the content type set elsewhere.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(
    private val payload: ApiScreenServerKeyValues,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.setBody(payload)
    }
}
