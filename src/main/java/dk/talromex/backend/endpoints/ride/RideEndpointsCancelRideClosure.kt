/*
 * Fills in the body of a Ktor request builder from optional cancel data, setting body and bodyType
 * together in each of three cases: absent data, data that is already outgoing content, and data to
 * be serialized.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.domain.rides.CancelRideData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sets the cancel data as the request body, with its type info unless it is already a payload.
 */
internal class RideEndpointsCancelRideClosure(
    private val cancelRideData: CancelRideData?
) : (HttpRequestBuilder) -> Unit {
    /**
     * Opt-ins cover typeInfoImpl, which is internal Ktor API, and javaType, which is experimental.
     */
    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(builder: HttpRequestBuilder) {
        when {
            cancelRideData == null -> {
                // NullBody still gets a CancelRideData type so serialization sees the declared
                // body type.
                builder.body = NullBody
                val type = typeOf<CancelRideData>()
                builder.bodyType = typeInfoImpl(type.javaType, CancelRideData::class, type)
            }
            (cancelRideData as Any?) is OutgoingContent -> {
                builder.body = cancelRideData
                builder.bodyType = null
            }
            else -> {
                builder.body = cancelRideData
                val type = typeOf<CancelRideData>()
                builder.bodyType = typeInfoImpl(type.javaType, CancelRideData::class, type)
            }
        }
    }
}
