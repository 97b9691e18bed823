package dk.talromex.screens.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.HttpMethod

/**
 * Configures the request as a multipart form-data POST carrying the given parts.
 */
class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(private val parts: List<PartData>) : (HttpRequestBuilder) -> Unit {
    /**
     * Order matters: method and content type first, then the body, so the parts are sent as given
     * without serialization.
     */
    override operator fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.contentType(ContentType.MultiPart.FormData)
        request.setBody(MultiPartFormDataContent(parts))
    }
}
