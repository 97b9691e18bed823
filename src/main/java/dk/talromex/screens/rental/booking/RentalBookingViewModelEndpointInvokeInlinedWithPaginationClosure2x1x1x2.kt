/*
 * Prepares a request as a JSON POST, then runs block on the same builder, so whatever block sets
 * is applied after these defaults.
 */
package dk.talromex.screens.rental.booking

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(val block: HttpRequestBuilder.() -> Unit) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.contentType(ContentType.Application.Json)
        block(request)
    }
}
