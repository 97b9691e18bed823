/*
 * Fills in the body of an HTTP request from the key values given at construction, as a function
 * applied to a Ktor HttpRequestBuilder. It writes both body and bodyType, which together tell the
 * client how to serialize what is sent.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues

import kotlin.reflect.typeOf

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

class UserTabApiScreenViewModelEndpointInlinedPostApiScreenEndpointClosure(
    private val payload: ApiScreenServerKeyValues?
) : (HttpRequestBuilder) -> Unit {

    @OptIn(InternalAPI::class)
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        val values = payload
        if (values == null) {
            // Without values the body is NullBody, yet bodyType still names
            // ApiScreenServerKeyValues, so the request keeps its declared body type.
            requestBuilder.body = NullBody
            val kClass = ApiScreenServerKeyValues::class
            // If the full type cannot be built, null is passed and TypeInfo holds only the class.
            val type = try {
                typeOf<ApiScreenServerKeyValues>()
            } catch (e: Throwable) {
                null
            }
            requestBuilder.bodyType = TypeInfo(kClass, type)
        } else {
            // Ready-made outgoing content is sent as is, without a body type
            if ((values as Any) is OutgoingContent) {
                requestBuilder.body = values
                requestBuilder.bodyType = null
                return
            }
            requestBuilder.body = values
            val kClass = ApiScreenServerKeyValues::class
            val type = try {
                typeOf<ApiScreenServerKeyValues>()
            } catch (e: Throwable) {
                null
            }
            requestBuilder.bodyType = TypeInfo(kClass, type)
        }
    }
}
