package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.client.request.forms.MultiPartFormDataContent as g_2
import p9.e
import io.ktor.http.HttpMethod as x_2

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
  private val parts: List<*>,
) : (d_2) -> Unit {
  override fun invoke(request: d_2) {
    // Sets the method, the content type and then the multipart body built from the given parts.
    request.n(x_2.e())
    request.e(p9.d_2.d_3.a())
    @Suppress("UNCHECKED_CAST")
    request.j(g_2(parts as List<Nothing>))
    // The body is passed without type info because it is already built.
    request.k(null)
  }
}
