/*
 * Sets POST and a JSON content type on the request builder before running the given block.
 */
package dk.talromex.screens.main

import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType

class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x2(
    private val block: HttpRequestBuilder.() -> Unit
) : Function1<HttpRequestBuilder, Unit> {
  override fun invoke(builder: HttpRequestBuilder) {
    with(builder) {
      method = HttpMethod.Post
      contentType(ContentType.Application.Json)
      // Runs after the defaults, so anything set here overrides them.
      block()
    }
  }
}
