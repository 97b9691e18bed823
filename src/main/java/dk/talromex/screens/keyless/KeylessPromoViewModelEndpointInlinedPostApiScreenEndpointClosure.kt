/*
 * Sets the request body from an optional ApiScreenServerKeyValues payload when invoked on an
 * HttpRequestBuilder. A null payload becomes NullBody, and ready-made OutgoingContent is passed
 * through untyped. Any other value is sent with ApiScreenServerKeyValues type information
 * registered through RequestBodyTypes.assign.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import unnamed.RequestBodyTypes
import io.ktor.client.request.HttpRequestBuilder

class KeylessPromoViewModelEndpointInlinedPostApiScreenEndpointClosure(
    private val payload: ApiScreenServerKeyValues?
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // Widened to Any? so the when below can test for OutgoingContent, which the declared
        // payload type does not express.
        val values: Any? = payload
        if (values == null) {
            builder.body = NullBody
            val kClass = ApiScreenServerKeyValues::class
            // If typeOf throws, a null KType is passed on and only the class is left to describe
            // the body.
            val kType: KType? = try {
                typeOf<ApiScreenServerKeyValues>()
            } catch (ignored: Throwable) {
                null
            }
            RequestBodyTypes.assign(kClass, kType, builder)
        } else {
            when (values) {
                // Ready-made content carries its own type, so no body type is set
                is OutgoingContent -> {
                    builder.body = values
                    builder.bodyType = null
                }
                else -> {
                    builder.body = values
                    val kClass = ApiScreenServerKeyValues::class
                    val kType: KType? = try {
                        typeOf<ApiScreenServerKeyValues>()
                    } catch (ignored: Throwable) {
                        null
                    }
                    RequestBodyTypes.assign(kClass, kType, builder)
                }
            }
        }
    }
}
