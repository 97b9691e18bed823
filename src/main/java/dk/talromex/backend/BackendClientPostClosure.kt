package dk.talromex.backend

import unnamed.RequestBuilder

// Default request configuration that leaves the builder unchanged.
object BackendClientPostClosure : (RequestBuilder) -> Unit {
    /**
     * Empty on purpose, so callers without extra settings can pass this.
     */
    override fun invoke(requestBuilder: RequestBuilder) {}
}
