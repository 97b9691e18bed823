package dk.talromex.screens.api

import io.ktor.http.ContentType.Application
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder

/**
 * Request block which applies some defaults (e.g. content type header etc.) before running [block].
 */
class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(
    private val block: (HttpRequestBuilder) -> Unit
) : (HttpRequestBuilder) -> Unit {

    /**
     * Defaults are applied first so the caller's block can override the content type or any
     * default parameter.
     */
    override fun invoke(request: HttpRequestBuilder) {
        request.contentType(Application.Json)
        request.method = HttpMethod.Post
        block(request)
    }
}
