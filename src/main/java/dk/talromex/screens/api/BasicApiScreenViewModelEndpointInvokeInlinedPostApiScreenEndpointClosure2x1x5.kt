package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody as b_2
import io.ktor.http.content.OutgoingContent as c_2

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(private val payload: ApiScreenServerKeyValues?) : (d_2) -> Unit {
    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    override operator fun invoke(post: d_2) {
        // Without a payload the body is an empty content object with the key-values type attached.
        when (payload) {
            null -> {
                post.body = b_2
                val type = typeOf<ApiScreenServerKeyValues>()
                post.bodyType = typeInfoImpl(type.javaType, ApiScreenServerKeyValues::class, type)
            }

            is c_2 -> {
                // Already-encoded content is sent as is with no body type, so it is not serialized
                // a second time.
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
