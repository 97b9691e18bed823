package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.util.reflect.typeInfoImpl as typeInfoOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsGetRideCreateDetailsClosure(private val rideCreateDetailsRequest: RideCreateDetailsRequest?) :
    (RequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(post: RequestBuilder) {
        // Cast to Any? so the PayloadMarker check compiles against a type that may not implement
        // it. Null means an empty body that still carries type info.
        when (rideCreateDetailsRequest as Any?) {
            null -> {
                post.body = EmptyBody
                val type = typeOf<RideCreateDetailsRequest>()
                post.bodyType = typeInfoOf(type.javaType, RideCreateDetailsRequest::class, type)
            }
            is PayloadMarker -> {
                post.body = rideCreateDetailsRequest
                post.bodyType = null
            }
            else -> {
                post.body = rideCreateDetailsRequest
                val type = typeOf<RideCreateDetailsRequest>()
                post.bodyType = typeInfoOf(type.javaType, RideCreateDetailsRequest::class, type)
            }
        }
    }

}
