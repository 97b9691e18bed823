package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.CancelBookingData
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI

internal class RideBookingEndpointsCancelBookingClosure(
    private val cancelBookingData: CancelBookingData?,
) : (RequestBuilder) -> Unit {

    // Ready-made payloads carry no type info; everything else is described by its type
    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(request: RequestBuilder) {
        // A null cancelBookingData still sends a request, with EmptyBody and the nullable type
        // info.
        when (cancelBookingData as Any?) {
            null -> {
                request.body = EmptyBody
                val type = typeOf<CancelBookingData?>()
                request.bodyType = typeInfoImpl(type.javaType, CancelBookingData::class, type)
            }

            is PayloadMarker -> {
                request.body = cancelBookingData
                request.bodyType = null
            }

            else -> {
                // Other values are described by the reflected CancelBookingData? type for
                // serialization.
                request.body = cancelBookingData
                val type = typeOf<CancelBookingData?>()
                request.bodyType = typeInfoImpl(type.javaType, CancelBookingData::class, type)
            }
        }
    }
}
