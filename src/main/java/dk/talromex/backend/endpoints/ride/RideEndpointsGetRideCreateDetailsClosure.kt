/*
 * Sets the body of a Ktor request from an optional RideCreateDetailsRequest when invoked as the
 * request builder block. In every branch body and bodyType are assigned as a pair, so what is sent
 * and how it is serialized stay consistent.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsGetRideCreateDetailsClosure(private val rideCreateDetailsRequest: RideCreateDetailsRequest?) :
    (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(post: HttpRequestBuilder) {
        // Cast to Any? so the OutgoingContent check compiles against a type that may not implement
        // it. Null means an empty body that still carries type info.
        when (rideCreateDetailsRequest as Any?) {
            null -> {
                post.body = NullBody
                val type = typeOf<RideCreateDetailsRequest>()
                post.bodyType = typeInfoImpl(type.javaType, RideCreateDetailsRequest::class, type)
            }
            is OutgoingContent -> {
                // A value that is already OutgoingContent is written as-is, so bodyType is
                // cleared.
                post.body = rideCreateDetailsRequest
                post.bodyType = null
            }
            else -> {
                post.body = rideCreateDetailsRequest
                val type = typeOf<RideCreateDetailsRequest>()
                // Any other value is serialized using the reflected RideCreateDetailsRequest type,
                // the same type declared in the null case.
                post.bodyType = typeInfoImpl(type.javaType, RideCreateDetailsRequest::class, type)
            }
        }
    }

}
