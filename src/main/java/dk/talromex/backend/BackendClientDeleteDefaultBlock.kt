/*
 * A request builder lambda that leaves the HttpRequestBuilder unchanged.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

internal object BackendClientDeleteDefaultBlock : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
    }
}
