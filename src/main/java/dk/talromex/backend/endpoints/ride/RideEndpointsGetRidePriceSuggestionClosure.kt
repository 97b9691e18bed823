/*
 * Sets a request body from an optional price suggestion. It records the declared
 * PriceSuggestionRequest type so the client's serializer knows how to encode the value.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.api.PriceSuggestionRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsGetRidePriceSuggestionClosure(
    private val priceSuggestionRequest: PriceSuggestionRequest?,
) : (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(builder: HttpRequestBuilder) {
        // A null request becomes NullBody, meaning the call goes out with no content. The type
        // info is still set, as in the normal case.
        if (priceSuggestionRequest == null) {
            builder.body = NullBody
            val type = typeOf<PriceSuggestionRequest>()
            builder.bodyType = typeInfoImpl(type.javaType, PriceSuggestionRequest::class, type)
        } else if ((priceSuggestionRequest as Any) is OutgoingContent) {
            builder.body = priceSuggestionRequest
            builder.bodyType = null
        } else {
            builder.body = priceSuggestionRequest
            val type = typeOf<PriceSuggestionRequest>()
            builder.bodyType = typeInfoImpl(type.javaType, PriceSuggestionRequest::class, type)
        }
    }
}
