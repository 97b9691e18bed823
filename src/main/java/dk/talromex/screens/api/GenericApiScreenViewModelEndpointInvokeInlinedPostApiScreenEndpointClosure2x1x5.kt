/*
 * Sets a request's body to the given key values, together with the Kotlin type info Ktor needs to
 * pick a serializer, in the same way Ktor's setBody does.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(
  private val payload: ApiScreenServerKeyValues?,
) : (HttpRequestBuilder) -> Unit {
  @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
  override fun invoke(request: HttpRequestBuilder) {
    // A null payload is sent as the NullBody body with the ApiScreenServerKeyValues type info.
    when (payload as Any?) {
      null -> {
        request.body = NullBody
        val type = typeOf<ApiScreenServerKeyValues>()
        request.bodyType = typeInfoImpl(type.javaType, ApiScreenServerKeyValues::class, type)
      }

      is OutgoingContent -> {
        request.body = payload
        request.bodyType = null
      }

      else -> {
        request.body = payload
        val type = typeOf<ApiScreenServerKeyValues>()
        request.bodyType = typeInfoImpl(type.javaType, ApiScreenServerKeyValues::class, type)
      }
    }
  }
}
