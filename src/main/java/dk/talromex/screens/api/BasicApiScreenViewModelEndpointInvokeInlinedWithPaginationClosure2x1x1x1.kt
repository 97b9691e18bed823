/*
 * Fills a request's body from the payload of a pagination's next page and picks the type info used
 * to serialize it.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

class BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(private val pagination: Pagination) : (HttpRequestBuilder) -> Unit {

  @OptIn(InternalAPI::class)
  override fun invoke(request: HttpRequestBuilder) {
    val body = pagination.next.payload
    // A missing payload sends an empty NullBody, so the request carries no content.
    if (body == null) {
      request.body = NullBody
      request.bodyType = typeInfo<String>()
    } else if ((body as Any) is OutgoingContent) {
      // Ready-made content needs no type info for serialization
      request.body = body
      request.bodyType = null
    } else {
      // Any other payload is typed as String for serialization.
      request.body = body
      request.bodyType = typeInfo<String>()
    }
  }
}
