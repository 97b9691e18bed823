package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.client.request.forms.MultiPartFormDataContent as g_2
import p9.w_2
import io.ktor.http.HttpMethod as x_2

/**
 * Configures the request as a multipart form-data POST carrying the given parts.
 */
class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(private val parts: List<*>) : (d_2) -> Unit {
    /**
     * Order matters: method and content type first, then the body, and a null body type so the
     * parts are sent as given without serialization.
     */
    override operator fun invoke(request: d_2) {
        request.n(x_2.b.e())
        w_2.e(request, p9.d_2.d_3.a.a())
        request.j(g_2(parts))
        request.k(null)
    }
}
