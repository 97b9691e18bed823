package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.client.request.forms.MultiPartFormDataContent as g_2
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as x_2

/**
 * Configures the request as a multipart form-data POST carrying the given parts.
 */
class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(private val parts: List<PartData>) : (d_2) -> Unit {
    /**
     * Order matters: method and content type first, then the body, so the parts are sent as given
     * without serialization.
     */
    override operator fun invoke(request: d_2) {
        request.method = x_2.Post
        request.contentType(ContentType.MultiPart.FormData)
        request.setBody(g_2(parts))
    }
}
