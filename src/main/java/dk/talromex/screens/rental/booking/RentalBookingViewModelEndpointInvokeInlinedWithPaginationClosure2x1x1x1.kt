package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.http.content.NullBody as b_2
import io.ktor.http.content.OutgoingContent as c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sets the next page payload as the request body */
class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(val pagination: Pagination) : (d_2) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(post: d_2) {
        val payload = pagination.next.payload
        if (payload == null) {
            // With no next-page payload, the b_2.a body is sent, still typed as a String.
            post.j(b_2.a)
            val type = typeOf<String>()
            post.k(z9.b_2.b(type.javaType, String::class, type))
        } else if ((payload as Any) is c_2) {
            post.j(payload)
            post.k(null)
        } else {
            post.j(payload)
            val type = typeOf<String>()
            post.k(z9.b_2.b(type.javaType, String::class, type))
        }
    }
}
