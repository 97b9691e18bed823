package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import dk.talromex.backend.model.api.RideConflictRequest
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.util.reflect.typeInfoImpl as typeInfoOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsGetRideConflictsClosure(private val rideConflictRequest: RideConflictRequest?) :
    (RequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(post: RequestBuilder) {
        // Cast to Any? so the PayloadMarker check compiles against a type that may not implement
        // it.
        when (rideConflictRequest as Any?) {
            // A null request still posts, with an empty body but the request's type info attached.
            null -> {
                post.body = EmptyBody
                val type = typeOf<RideConflictRequest>()
                post.bodyType = typeInfoOf(type.javaType, RideConflictRequest::class, type)
            }
            is PayloadMarker -> {
                post.body = rideConflictRequest
                post.bodyType = null
            }
            else -> {
                post.body = rideConflictRequest
                val type = typeOf<RideConflictRequest>()
                post.bodyType = typeInfoOf(type.javaType, RideConflictRequest::class, type)
            }
        }
    }

}
