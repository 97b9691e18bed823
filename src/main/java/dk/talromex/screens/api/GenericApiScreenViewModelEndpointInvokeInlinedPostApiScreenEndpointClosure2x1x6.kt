package dk.talromex.screens.api

import http.ContentTypeHolder
import http.HttpRequestHelper
import http.RequestParams
import request.RequestBuilder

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
        request.contentType(ContentTypeHolder.ContentHeaders.json())
        HttpRequestHelper.applyDefaults(request, RequestParams.DefaultRequestBuilderParams.create())
        block(request)
    }
}
