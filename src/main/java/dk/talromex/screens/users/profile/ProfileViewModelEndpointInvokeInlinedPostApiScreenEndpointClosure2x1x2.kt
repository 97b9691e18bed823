/*
 * Configures a request as a POST whose body is the given parts encoded as multipart/form-data. As
 * a (HttpRequestBuilder) -> Unit function, it can serve as a request block.
 */
package dk.talromex.screens.users.profile

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.content.PartData
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
  private val parts: List<PartData>,
) : (HttpRequestBuilder) -> Unit {

  override fun invoke(request: HttpRequestBuilder) {
    request.method = HttpMethod.Post
    request.contentType(ContentType.MultiPart.FormData)
    // MultiPartFormDataContent generates the boundary and carries it in the content type it sends.
    request.setBody(MultiPartFormDataContent(parts))
  }
}
