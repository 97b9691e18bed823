package dk.talromex.screens.users.profile

import io.ktor.http.ContentType.Application as ContentTypeHolder
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(private val block: RequestBuilder.() -> Unit) :
  (RequestBuilder) -> Unit {
  override fun invoke(request: RequestBuilder) {
    // JSON content type and default headers are set before the caller's block runs, so the block
    // can override either.
    request.contentType(ContentTypeHolder.Json)
    request.method = HttpMethod.Post
    return block(request)
  }
}
