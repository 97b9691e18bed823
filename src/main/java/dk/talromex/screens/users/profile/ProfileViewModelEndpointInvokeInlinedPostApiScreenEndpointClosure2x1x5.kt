/*
 * Sets the request body from an optional key-value payload and records its type so the client's
 * serializer can encode it. A null payload sends NullBody but still tags the body type as
 * ApiScreenServerKeyValues. A payload that is already OutgoingContent is sent as is with no body
 * type, and any other payload is sent with that type.
 */
package dk.talromex.screens.users.profile

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.call.body
import kotlin.reflect.typeOf

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(
  private val payload: ApiScreenServerKeyValues?,
) : (HttpRequestBuilder) -> Unit {

  @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
  override operator fun invoke(request: HttpRequestBuilder) {
    when {
      payload == null -> {
        request.setBody(NullBody)
        val type = typeOf<ApiScreenServerKeyValues>()
        request.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
      }

      (payload as Any) is OutgoingContent -> {
        request.setBody(payload)
        request.bodyType = null
      }

      else -> {
        request.setBody(payload)
        val type = typeOf<ApiScreenServerKeyValues>()
        request.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
      }
    }
  }

}
