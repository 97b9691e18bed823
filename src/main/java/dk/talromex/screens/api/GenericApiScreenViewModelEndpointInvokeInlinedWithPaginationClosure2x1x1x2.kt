package dk.talromex.screens.api

import io.ktor.http.ContentType.Application as ContentTypeHolder
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

/**
 * Request block which applies some defaults (e.g. content type header etc.) before running [block].
 */
class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(
    private val block: (RequestBuilder) -> Unit
) : (RequestBuilder) -> Unit {

    /**
     * Defaults are applied first so the caller's block can override the content type or any
     * default parameter.
     */
    override fun invoke(request: RequestBuilder) {
        request.contentType(ContentTypeHolder.Json)
        request.method = HttpMethod.Post
        block(request)
    }
}
