package dk.talromex.screens.keyless

import unnamed.AcceptTypes
import io.ktor.http.ContentType as MediaType
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import unnamed.installAcceptUserAgentExtension

/**
 * Wraps a caller's request block so the standard accept headers are set before it runs.
 */
class KeylessPromoViewModelEndpointInlinedPostApiScreenEndpointClosure2(
    private val block: (RequestBuilder) -> Unit
) : (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.accept(AcceptTypes.standard)
        builder.installAcceptUserAgentExtension(MediaType.Application.primary)
        // Runs last, so the caller's block can override the headers set above.
        block.invoke(builder)
    }
}
