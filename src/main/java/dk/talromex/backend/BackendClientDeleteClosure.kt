package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

/**
 * Default block passed to BackendClientDeleteClosure2 when the caller adds nothing.
 */
object BackendClientDeleteClosure : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // No-op - method is set to DELETE in BackendClientDeleteClosure2
    }
}
