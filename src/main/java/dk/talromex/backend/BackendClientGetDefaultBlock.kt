/*
 * A request configurer that leaves the builder unchanged, a no-op block.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

object BackendClientGetDefaultBlock : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
    }
}
