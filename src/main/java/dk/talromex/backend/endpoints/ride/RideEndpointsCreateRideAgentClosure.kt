/*
 * Fills the body of an outgoing Ktor request with a RideAgent and serves as the
 * request-configuration lambda for a client call. Each branch sets body and bodyType together,
 * because the serializer reads bodyType to choose how the body is encoded.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.domain.rides.RideAgent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
internal class RideEndpointsCreateRideAgentClosure(
    private val rideAgent: RideAgent?
) : (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(builder: HttpRequestBuilder) {
        // A null agent still gets RideAgent type info, so the serializer sees the declared type
        // and does not get an untyped empty body.
        when (rideAgent) {
            null -> {
                builder.body = NullBody
                val type = typeOf<RideAgent>()
                builder.bodyType = typeInfoImpl(type.javaType, RideAgent::class, type)
            }
            // Ready-made payloads are sent as they are, without type info
            is OutgoingContent -> {
                builder.body = rideAgent
                builder.bodyType = null
            }
            else -> {
                builder.body = rideAgent
                val type = typeOf<RideAgent>()
                builder.bodyType = typeInfoImpl(type.javaType, RideAgent::class, type)
            }
        }
    }
}
