package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI

internal class RideBookingEndpointsBookRideWithCashClosure(
    private val bookRideWithCashData: BookRideWithCashData,
) : (RequestBuilder) -> Unit {

    // Ready-made payloads carry no type info; everything else is described by its type
    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(request: RequestBuilder) {
        // Cast to Any? so the null branch stays reachable even though the parameter type is
        // non-null.
        when (bookRideWithCashData as Any?) {
            null -> {
                request.body = EmptyBody
                val type = typeOf<BookRideWithCashData>()
                request.bodyType = typeInfoImpl(type.javaType, BookRideWithCashData::class, type)
            }

            is PayloadMarker -> {
                request.body = bookRideWithCashData
                request.bodyType = null
            }

            else -> {
                request.body = bookRideWithCashData
                val type = typeOf<BookRideWithCashData>()
                request.bodyType = typeInfoImpl(type.javaType, BookRideWithCashData::class, type)
            }
        }
    }
}
