package dk.talromex.backend.endpoints.ride

import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import typeinfo.TypeInfoFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Puts the card booking data into the request body.
internal class RideBookingEndpointsBookRideWithCardClosure(
    private val bookRideWithCardData: BookRideWithCardData,
) : (RequestBuilder) -> Unit {

    /**
     * Without type info the payload is sent as it stands, as a body that is already prepared.
     */
    override fun invoke(builder: RequestBuilder) {
        val data = bookRideWithCardData
        when {
            // A null body is sent empty but keeps the BookRideWithCardData type info.
            data == null -> {
                builder.payload = EmptyBody
                val type = typeOf<BookRideWithCardData>()
                builder.payloadTypeInfo = TypeInfoFactory.create(type.javaType, BookRideWithCardData::class, type)
            }
            (data as Any) is PayloadMarker -> {
                builder.payload = data
                builder.payloadTypeInfo = null
            }
            else -> {
                builder.payload = data
                val type = typeOf<BookRideWithCardData>()
                builder.payloadTypeInfo = TypeInfoFactory.create(type.javaType, BookRideWithCardData::class, type)
            }
        }
    }
}
