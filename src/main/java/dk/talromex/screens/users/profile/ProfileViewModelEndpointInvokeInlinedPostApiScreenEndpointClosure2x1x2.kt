package dk.talromex.screens.users.profile

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent as MultipartBody
import io.ktor.client.request.setBody
import io.ktor.http.content.PartData as FormPart
import io.ktor.http.ContentType as MediaType
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.http.contentType

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
  private val parts: List<FormPart>,
) : (RequestBuilder) -> Unit {

  override fun invoke(request: RequestBuilder) {
    // The multipart body already encodes the parts, so no body type is set for serialization.
    request.method = RequestMethod.Post
    request.contentType(MediaType.MultiPart.FormData)
    request.setBody(MultipartBody(parts))
  }
}
