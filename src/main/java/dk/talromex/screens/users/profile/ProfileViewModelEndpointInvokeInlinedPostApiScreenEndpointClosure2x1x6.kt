/*
 * Prepares a request as a JSON POST before applying the caller's own request configuration.
 */
package dk.talromex.screens.users.profile

import io.ktor.http.ContentType.Application
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(private val block: HttpRequestBuilder.() -> Unit) :
  (HttpRequestBuilder) -> Unit {
  override fun invoke(request: HttpRequestBuilder) {
    request.contentType(Application.Json)
    request.method = HttpMethod.Post
    // The block runs last, so it can override the content type or method set above.
    return block(request)
  }
}
