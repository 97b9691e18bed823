/*
 * Wraps a builder block so each request is sent as GET.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

class BackendClientGetClosure2(private val block: (HttpRequestBuilder) -> Unit) :
    (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        // Runs last, so it may override the method.
        block(builder)
    }
}
