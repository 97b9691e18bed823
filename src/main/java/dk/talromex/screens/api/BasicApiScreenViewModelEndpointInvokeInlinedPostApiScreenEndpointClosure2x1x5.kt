/*
 * Sets the request body from optional server key values. Except for ready-made outgoing content,
 * it records ApiScreenServerKeyValues as the body type, so the client's serializer knows what to
 * encode.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(private val payload: ApiScreenServerKeyValues?) : (HttpRequestBuilder) -> Unit {
    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    override operator fun invoke(post: HttpRequestBuilder) {
        when (payload) {
            // A null payload sends NullBody but still records ApiScreenServerKeyValues as the
            // declared type.
            null -> {
                post.body = NullBody
                val type = typeOf<ApiScreenServerKeyValues>()
                post.bodyType = typeInfoImpl(type.javaType, ApiScreenServerKeyValues::class, type)
            }

            is OutgoingContent -> {
                // A payload that is already OutgoingContent is sent unchanged, so no body type is
                // recorded.
                post.body = payload
                post.bodyType = null
            }

            else -> {
                post.body = payload
                val type = typeOf<ApiScreenServerKeyValues>()
                post.bodyType = typeInfoImpl(type.javaType, ApiScreenServerKeyValues::class, type)
            }
        }
    }
}
