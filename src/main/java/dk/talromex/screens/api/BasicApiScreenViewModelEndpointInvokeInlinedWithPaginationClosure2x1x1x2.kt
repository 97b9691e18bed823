/*
 * Wraps a request-configuring block so that each request is first set to POST with a JSON content
 * type, then passed to the block.
 */
package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(private val block: (HttpRequestBuilder) -> Unit) : (HttpRequestBuilder) -> Unit {

  override fun invoke(request: HttpRequestBuilder) {
    request.method = HttpMethod.Post
    request.contentType(ContentType.Application.Json)
    // The block runs last, so it can override either preset.
    block(request)
  }
}
