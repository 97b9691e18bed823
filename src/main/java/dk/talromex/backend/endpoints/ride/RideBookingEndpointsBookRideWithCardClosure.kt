/*
 * Sets the body of an HttpRequestBuilder from the BookRideWithCardData captured at construction,
 * so an instance can be passed where a builder lambda is expected. One of three branches is taken,
 * and only the OutgoingContent branch leaves bodyType null.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI

// Puts the card booking data into the request body.
internal class RideBookingEndpointsBookRideWithCardClosure(
    private val bookRideWithCardData: BookRideWithCardData,
) : (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(builder: HttpRequestBuilder) {
        val data = bookRideWithCardData
        when {
            data == null -> {
                builder.body = NullBody
                val type = typeOf<BookRideWithCardData>()
                builder.bodyType = typeInfoImpl(type.javaType, BookRideWithCardData::class, type)
            }
            (data as Any) is OutgoingContent -> {
                // OutgoingContent is already encoded, so it is sent as is and a null bodyType
                // tells the client not to serialize it.
                builder.body = data
                builder.bodyType = null
            }
            else -> {
                builder.body = data
                // typeOf keeps the full Kotlin type, and typeInfoImpl pairs it with the Java type
                // and class so the client's serializer knows how to write the value.
                val type = typeOf<BookRideWithCardData>()
                builder.bodyType = typeInfoImpl(type.javaType, BookRideWithCardData::class, type)
            }
        }
    }
}
