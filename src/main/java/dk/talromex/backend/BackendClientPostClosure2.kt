/*
 * Wraps a request configuration so that the request is sent as a JSON POST.
 */
package dk.talromex.backend

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class BackendClientPostClosure2(private val block: HttpRequestBuilder.() -> Unit) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.method = HttpMethod.Post
        requestBuilder.contentType(ContentType.Application.Json)
        // Runs last, so the block may override the method and content type set above.
        block(requestBuilder)
    }
}
