/*
 * Wraps another request-builder block, first making the request a JSON POST.
 */
package dk.talromex.screens.users

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x2(
    private val block: (HttpRequestBuilder) -> Unit,
) : (HttpRequestBuilder) -> Unit {
  override fun invoke(builder: HttpRequestBuilder) {
    builder.method = HttpMethod.Post
    builder.contentType(ContentType.Application.Json)
    // The block runs last, so the method and content type are already set when it runs, and it can
    // override them.
    block(builder)
  }
}
