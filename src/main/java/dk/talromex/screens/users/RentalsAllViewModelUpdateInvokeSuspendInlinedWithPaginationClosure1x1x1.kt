/*
 * Request-builder step that sets the next page's payload as the body, choosing the body type by
 * the payload's kind; it is meant to be used with the JSON POST wrapper.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.api.pagination.Pagination
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

/**
 * Sets the payload of the next page of the given [Pagination] as the request body.
 */
class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x1(
    private val pagination: Pagination,
) : (HttpRequestBuilder) -> Unit {
  @OptIn(InternalAPI::class)
  override fun invoke(builder: HttpRequestBuilder): Unit = builder.run {
    val payload = pagination.next.payload
    // With no next payload the body is still set explicitly to NullBody, so the request carries no
    // body.
    if (payload == null) {
      body = NullBody
      bodyType = typeInfo<String>()
    } else {
      // OutgoingContent is already encoded, so its bodyType is null and it is sent as is; every
      // other payload is typed as String.
      when (payload as Any) {
        is OutgoingContent -> {
          body = payload
          bodyType = null
        }
        else -> {
          body = payload
          bodyType = typeInfo<String>()
        }
      }
    }
  }
}
