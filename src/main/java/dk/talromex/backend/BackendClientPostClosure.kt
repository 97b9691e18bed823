package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

// Default request configuration that leaves the builder unchanged.
object BackendClientPostClosure : (RequestBuilder) -> Unit {
    /**
     * Empty on purpose, so callers without extra settings can pass this.
     */
    override fun invoke(requestBuilder: RequestBuilder) {}
}
