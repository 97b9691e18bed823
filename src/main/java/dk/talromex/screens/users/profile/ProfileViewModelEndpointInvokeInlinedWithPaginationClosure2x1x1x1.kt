package dk.talromex.screens.users.profile

import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(private val pagination: Pagination) :
  (HttpRequestBuilder) -> Unit {
  @OptIn(InternalAPI::class)
  override fun invoke(request: HttpRequestBuilder) {
    // Outgoing content is sent as-is; any other payload is described as a String body
    when (val payload: Any? = pagination.next.payload) {
      is OutgoingContent -> {
        request.body = payload
        request.bodyType = null
      }
      null -> {
        request.body = NullBody
        // NullBody still gets a String bodyType, the same as a non-null plain payload.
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
