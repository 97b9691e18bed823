package dk.talromex.screens.users.profile

import io.ktor.http.content.NullBody as EmptyBody
import io.ktor.http.content.OutgoingContent as PayloadMarker
import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(private val pagination: Pagination) :
  (RequestBuilder) -> Unit {
  @OptIn(InternalAPI::class)
  override fun invoke(request: RequestBuilder) {
    // Outgoing content is sent as-is; any other payload is described as a String body
    when (val payload: Any? = pagination.next.payload) {
      is PayloadMarker -> {
        request.body = payload
        request.bodyType = null
      }
      null -> {
        request.body = EmptyBody
        // EmptyBody still gets a String bodyType, the same as a non-null plain payload.
        val type = typeOf<String>()
        request.bodyType = TypeInfo(String::class, type)
      }
      else -> {
        request.body = payload
        val type = typeOf<String>()
        request.bodyType = TypeInfo(String::class, type)
      }
    }
  }
}
