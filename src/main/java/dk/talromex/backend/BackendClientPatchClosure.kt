package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

// Default request configuration that leaves the builder unchanged.
object BackendClientPatchClosure : (HttpRequestBuilder) -> Unit {
    /**
     * Empty on purpose, so callers without extra settings can pass this.
     */
    override fun invoke(requestBuilder: HttpRequestBuilder) {}
}
