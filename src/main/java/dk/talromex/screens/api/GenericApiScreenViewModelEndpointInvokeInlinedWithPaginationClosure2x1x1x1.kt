package dk.talromex.screens.api

import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Request block which sets the payload of the next page as the request payload.
 */
class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(
    private val pagination: Pagination
) : (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(request: HttpRequestBuilder) {
        val nextPagePayload = pagination.next.payload
        // The OutgoingContent check must come after the null check, since a null payload also gets a
        // String payload type.
        when {
            nextPagePayload == null -> {
                // no payload: send an empty body
                request.body = NullBody
                // An empty body is still tagged as String so the request carries a payload type.
                val type = typeOf<String>()
                request.bodyType = typeInfoImpl(type.javaType, String::class, type)
            }

            (nextPagePayload as Any) is OutgoingContent -> {
                request.body = nextPagePayload
                // A marked payload gets a null payload type, unlike the other two branches, which
                // set String.
                request.bodyType = null
            }

            else -> {
                request.body = nextPagePayload
                val type = typeOf<String>()
                request.bodyType = typeInfoImpl(type.javaType, String::class, type)
            }
        }
    }
}
