package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

/** Sets the next page payload as the request body */
class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(val pagination: Pagination) : (HttpRequestBuilder) -> Unit {

    override fun invoke(post: HttpRequestBuilder) {
        // A missing payload is sent as an empty body; a string payload as its own JSON string.
        post.setBody(pagination.next.payload)
    }
}
