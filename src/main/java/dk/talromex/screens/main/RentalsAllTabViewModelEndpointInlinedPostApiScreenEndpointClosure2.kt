package dk.talromex.screens.main

import io.ktor.http.HttpMethod as HeaderKind
import io.ktor.http.ContentType as MediaType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.contentType

/**
 * Configures the request as a JSON POST before running the caller's block.
 */
class RentalsAllTabViewModelEndpointInlinedPostApiScreenEndpointClosure2(
    private val block: RequestBuilder.() -> Unit
) : Function1<RequestBuilder, Unit> {
  override fun invoke(builder: RequestBuilder) {
    with(builder) {
      method = HeaderKind.Post
      contentType(MediaType.Application.Json)
      // Runs last, so the block can override the method or content type set above.
      block()
    }
  }
}
