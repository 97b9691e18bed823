package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

/**
 * Default block passed to BackendClientGetClosure2 when the caller adds nothing.
 */
object BackendClientGetClosure : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // No-op - method is set to GET in BackendClientGetClosure2
    }
}
