/*
 * Configures the body of an outgoing Ktor request from an optional RideConflictRequest, acting as
 * the builder block applied to an HttpRequestBuilder. Each branch sets body and bodyType as a
 * pair, so the client's serializer always sees a payload together with the type that matches it.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.api.RideConflictRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsGetRideConflictsClosure(private val rideConflictRequest: RideConflictRequest?) :
    (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(post: HttpRequestBuilder) {
        // Cast to Any? so the OutgoingContent check compiles against a type that may not implement
        // it.
        when (rideConflictRequest as Any?) {
            // A missing request is still sent as NullBody, yet bodyType names RideConflictRequest
            // so the serializer knows the intended type.
            null -> {
                post.body = NullBody
                val type = typeOf<RideConflictRequest>()
                post.bodyType = typeInfoImpl(type.javaType, RideConflictRequest::class, type)
            }
            is OutgoingContent -> {
                post.body = rideConflictRequest
                // Content that is already OutgoingContent is written as-is, so bodyType is
                // cleared.
                post.bodyType = null
            }
            else -> {
                post.body = rideConflictRequest
                val type = typeOf<RideConflictRequest>()
                // Any other value carries reflected type info built from typeOf, keeping the
                // Kotlin type next to its Java type.
                post.bodyType = typeInfoImpl(type.javaType, RideConflictRequest::class, type)
            }
        }
    }

}
