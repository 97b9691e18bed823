/*
 * Makes a request a JSON POST and then runs the given block. Because the block runs last, anything
 * it sets, such as the method or content type, replaces these defaults.
 */
package dk.talromex.screens.rental.booking

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(
    private val block: HttpRequestBuilder.() -> Unit,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.contentType(ContentType.Application.Json)
        block(request)
    }
}
