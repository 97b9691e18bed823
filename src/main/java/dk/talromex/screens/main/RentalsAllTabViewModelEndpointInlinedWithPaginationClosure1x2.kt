package dk.talromex.screens.main

import io.ktor.http.HttpMethod as HeaderKind
import io.ktor.http.ContentType as MediaType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.contentType

/**
 * Sets POST and JSON content type for the pagination request, then runs block so it can override
 * either.
 */
class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x2(
    private val block: RequestBuilder.() -> Unit
) : Function1<RequestBuilder, Unit> {
  override fun invoke(builder: RequestBuilder) {
    with(builder) {
      method = HeaderKind.Post
      contentType(MediaType.Application.Json)
      block()
    }
  }
}
