package dk.talromex.screens.users.profile

import http.ContentTypeHolder
import http.HttpRequestHelper
import http.RequestBuilderFactory
import request.RequestBuilder

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(private val block: RequestBuilder.() -> Unit) :
  (RequestBuilder) -> Unit {
  override fun invoke(request: RequestBuilder) {
    // JSON content type and default headers are set before the caller's block runs, so the block
    // can override either.
    request.contentType = ContentTypeHolder.ApplicationJson
    HttpRequestHelper.apply(request, RequestBuilderFactory.DefaultHeaders.defaults())
    return block(request)
  }
}
