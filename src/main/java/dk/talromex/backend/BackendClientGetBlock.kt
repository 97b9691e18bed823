/*
 * Wraps a caller's builder block so each configured request is sent as GET.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

class BackendClientGetBlock(private val block: HttpRequestBuilder.() -> Unit) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.apply {
            method = HttpMethod.Get
            // Runs after the method is set, so the block can still override it.
            block()
        }
    }

}
