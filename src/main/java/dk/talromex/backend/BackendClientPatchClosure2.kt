package dk.talromex.backend

import io.ktor.http.ContentType as MediaType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.http.contentType

class BackendClientPatchClosure2(private val block: (RequestBuilder) -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        // Method and content type are set first, so the caller's block can still override them.
        requestBuilder.method = RequestMethod.Patch
        requestBuilder.contentType(MediaType.Application.Json)
        block(requestBuilder)
    }
}
