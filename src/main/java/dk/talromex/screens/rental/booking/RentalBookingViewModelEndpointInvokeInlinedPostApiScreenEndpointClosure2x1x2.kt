/*
 * Makes a request a POST whose body is the given, already built parts sent as multipart/form-data.
 * The parts list is only read here, never changed.
 */
package dk.talromex.screens.rental.booking

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.contentType

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(
    private val parts: List<PartData>,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.contentType(ContentType.MultiPart.FormData)
        request.setBody(MultiPartFormDataContent(parts))
    }
}
