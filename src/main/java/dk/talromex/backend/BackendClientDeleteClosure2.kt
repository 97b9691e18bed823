/*
 * Wraps a builder block so requests become DELETE with a JSON content type.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class BackendClientDeleteClosure2(private val block: (HttpRequestBuilder) -> Unit) :
    (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Delete
        builder.contentType(ContentType.Application.Json)
        // Called last, so the block can still override either setting.
        block(builder)
    }
}
