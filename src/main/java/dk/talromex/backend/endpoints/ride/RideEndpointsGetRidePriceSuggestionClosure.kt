package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import dk.talromex.backend.model.api.PriceSuggestionRequest
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.util.reflect.typeInfoImpl as typeInfoOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsGetRidePriceSuggestionClosure(
    private val priceSuggestionRequest: PriceSuggestionRequest?,
) : (RequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(builder: RequestBuilder) {
        // A null request still declares the PriceSuggestionRequest body type alongside an empty
        // body.
        if (priceSuggestionRequest == null) {
            builder.body = EmptyBody
            val type = typeOf<PriceSuggestionRequest>()
            builder.bodyType = typeInfoOf(type.javaType, PriceSuggestionRequest::class, type)
        } else if ((priceSuggestionRequest as Any) is PayloadMarker) {
            builder.body = priceSuggestionRequest
            builder.bodyType = null
        } else {
            builder.body = priceSuggestionRequest
            val type = typeOf<PriceSuggestionRequest>()
            builder.bodyType = typeInfoOf(type.javaType, PriceSuggestionRequest::class, type)
        }
    }
}
