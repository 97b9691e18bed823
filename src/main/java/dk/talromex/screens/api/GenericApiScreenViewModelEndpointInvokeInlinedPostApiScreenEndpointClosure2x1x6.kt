package dk.talromex.screens.api

import io.ktor.http.ContentType.Application as ContentTypeHolder
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

/**
 * Request block which applies some defaults (e.g. content type header etc.) before running [block].
 */
class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(
    private val block: (RequestBuilder) -> Unit
) : (RequestBuilder) -> Unit {

    /**
     * Defaults and content type are set before the caller's block, so anything the block sets
     * overrides them; swapping the order would let defaults win.
     */
    override fun invoke(request: RequestBuilder) {
        request.contentType(ContentTypeHolder.Json)
        request.method = HttpMethod.Post
        block(request)
    }
}
