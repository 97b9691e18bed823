/*
 * Wraps a caller's builder block so each request is sent as PATCH with a JSON body type.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class BackendClientPatchBlock(private val block: HttpRequestBuilder.() -> Unit) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.apply {
            method = HttpMethod.Patch
            contentType(ContentType.Application.Json)
            // The caller's block runs last, so it can replace the method or content type set
            // above.
            block()
        }
    }
}
