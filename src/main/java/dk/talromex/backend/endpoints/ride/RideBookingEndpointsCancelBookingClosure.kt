/*
 * Sets the body of an outgoing request from an optional booking cancellation. The value is sent as
 * is when it is already OutgoingContent; otherwise it is described by the nullable
 * CancelBookingData type, so the client's content conversion can serialize it.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.CancelBookingData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI

/**
 * The captured value may be null; each call changes only body and bodyType on the builder it is
 * given.
 */
internal class RideBookingEndpointsCancelBookingClosure(
    private val cancelBookingData: CancelBookingData?,
) : (HttpRequestBuilder) -> Unit {

    // Ready-made payloads carry no type info; everything else is described by its type
    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(request: HttpRequestBuilder) {
        // A null cancelBookingData still sends a request, with NullBody and the nullable type
        // info.
        when (cancelBookingData as Any?) {
            null -> {
                request.body = NullBody
                // The nullable type CancelBookingData? is used in both typed branches, so the type
                // info matches the declared parameter whether or not a value is present.
                val type = typeOf<CancelBookingData?>()
                request.bodyType = typeInfoImpl(type.javaType, CancelBookingData::class, type)
            }

            is OutgoingContent -> {
                request.body = cancelBookingData
                request.bodyType = null
            }

            else -> {
                request.body = cancelBookingData
                val type = typeOf<CancelBookingData?>()
                request.bodyType = typeInfoImpl(type.javaType, CancelBookingData::class, type)
            }
        }
    }
}
