/*
 * Puts a cash ride booking into an outgoing request as its body, together with Ktor type info
 * built from the reified Kotlin type, so the client's content conversion can serialize it.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI

/**
 * Holds the booking captured at construction; each call changes only body and bodyType on the
 * builder it is given.
 */
internal class RideBookingEndpointsBookRideWithCashClosure(
    private val bookRideWithCashData: BookRideWithCashData,
) : (HttpRequestBuilder) -> Unit {

    // Ready-made payloads carry no type info; everything else is described by its type
    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(request: HttpRequestBuilder) {
        when (bookRideWithCashData as Any?) {
            null -> {
                request.body = NullBody
                val type = typeOf<BookRideWithCashData>()
                request.bodyType = typeInfoImpl(type.javaType, BookRideWithCashData::class, type)
            }

            is OutgoingContent -> {
                request.body = bookRideWithCashData
                request.bodyType = null
            }

            else -> {
                request.body = bookRideWithCashData
                // typeOf keeps the full Kotlin type, so the type info gives the Java type, the
                // class and the KType of BookRideWithCashData, not only the runtime class of the
                // value.
                val type = typeOf<BookRideWithCashData>()
                request.bodyType = typeInfoImpl(type.javaType, BookRideWithCashData::class, type)
            }
        }
    }
}
