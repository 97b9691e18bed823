package dk.talromex.screens.rental.booking

import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as x_2

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(val block: d_2.() -> Unit) : (d_2) -> Unit {

    override fun invoke(request: d_2) {
        request.method = x_2.Post
        request.contentType(ContentType.Application.Json)
        // The caller's block runs last, so it can override the settings made above.
        block(request)
    }
}
