package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.client.request.forms.MultiPartFormDataContent as g_2
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as x_2

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
  private val parts: List<PartData>,
) : (d_2) -> Unit {
  override fun invoke(request: d_2) {
    // Sets the method, the content type and then the multipart body built from the given parts.
    request.method = x_2.Post
    request.contentType(ContentType.MultiPart.FormData)
    request.setBody(g_2(parts))
  }
}
