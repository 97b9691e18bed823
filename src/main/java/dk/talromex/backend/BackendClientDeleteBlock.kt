/*
 * Wraps a request builder lambda so the request is set to DELETE with a JSON content type. The
 * wrapped block runs last, so it can override either setting.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class BackendClientDeleteBlock(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Delete
        builder.contentType(ContentType.Application.Json)

        // Invoke actual block
        block(builder)
    }
}
