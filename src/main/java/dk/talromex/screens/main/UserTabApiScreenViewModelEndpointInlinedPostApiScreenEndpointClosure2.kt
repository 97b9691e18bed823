/*
 * Turns a request into a JSON POST by setting the method and content type on the builder, then
 * applying the wrapped block.
 */
package dk.talromex.screens.main

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType

class UserTabApiScreenViewModelEndpointInlinedPostApiScreenEndpointClosure2(
    private val block: (HttpRequestBuilder) -> Unit
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        with(requestBuilder) {
            method = HttpMethod.Post

            contentType(ContentType.Application.Json)

            // Runs last, so the block's own settings win over those made above.
            block(this)
        }
    }
}
