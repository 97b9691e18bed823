package dk.talromex.screens.api

import io.ktor.http.ContentType.Application
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder

/**
 * Request block which applies some defaults (e.g. content type header etc.) before running [block].
 */
class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(
    private val block: (HttpRequestBuilder) -> Unit
) : (HttpRequestBuilder) -> Unit {

    /**
     * Defaults and content type are set before the caller's block, so anything the block sets
     * overrides them; swapping the order would let defaults win.
     */
    override fun invoke(request: HttpRequestBuilder) {
        request.contentType(Application.Json)
        request.method = HttpMethod.Post
        block(request)
    }
}
