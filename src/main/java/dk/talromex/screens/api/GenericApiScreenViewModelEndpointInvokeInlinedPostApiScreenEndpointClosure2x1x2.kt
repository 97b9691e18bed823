/*
 * Configures a request as a POST that carries the given form parts as a multipart form-data body,
 * and sets the form-data content type on the request as well.
 */
package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.HttpMethod

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
  private val parts: List<PartData>,
) : (HttpRequestBuilder) -> Unit {
  override fun invoke(request: HttpRequestBuilder) {
    request.method = HttpMethod.Post
    request.contentType(ContentType.MultiPart.FormData)
    request.setBody(MultiPartFormDataContent(parts))
  }
}
