/*
 * Configures the request as a JSON POST and then runs the caller's block, which comes last so it
 * can still change the method, headers or body.
 */
package dk.talromex.screens.main

import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType

class RentalsAllTabViewModelEndpointInlinedPostApiScreenEndpointClosure2(
    private val block: HttpRequestBuilder.() -> Unit
) : Function1<HttpRequestBuilder, Unit> {
  override fun invoke(builder: HttpRequestBuilder) {
    with(builder) {
      method = HttpMethod.Post
      contentType(ContentType.Application.Json)
      block()
    }
  }
}
