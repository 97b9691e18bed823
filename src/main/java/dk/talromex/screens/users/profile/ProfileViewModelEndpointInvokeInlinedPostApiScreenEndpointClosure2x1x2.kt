package dk.talromex.screens.users.profile

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import forms.FormPart
import forms.MultipartBody
import io.ktor.http.ContentType as MediaType
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.http.contentType

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
  private val parts: List<FormPart>,
) : (RequestBuilder) -> Unit {

  override fun invoke(request: RequestBuilder) {
    // The multipart body already encodes the parts, so no body type is set for serialization.
    request.method = RequestMethod.post
    request.contentType(MediaType.MultiPart.formData)
    request.setBody(MultipartBody(parts))
    request.bodyType = null
  }
}
