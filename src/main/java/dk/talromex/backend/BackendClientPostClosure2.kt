package dk.talromex.backend

import unnamed.MediaType
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.contentType

class BackendClientPostClosure2(private val block: (RequestBuilder) -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        // Method and content type are set first, so the caller's block can still override them.
        requestBuilder.method = RequestMethod.Post
        requestBuilder.contentType(MediaType.Application.Json)
        block(requestBuilder)
    }
}
