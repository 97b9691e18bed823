/*
 * Wraps the pagination request block: on each call it adds the standard Accept types, calls
 * installAcceptUserAgentExtension with ContentType.Application.primary, then runs the wrapped
 * block on the same builder.
 */
package dk.talromex.screens.keyless

import unnamed.AcceptTypes
import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import unnamed.installAcceptUserAgentExtension

class KeylessPromoViewModelEndpointInlinedWithPaginationClosure1x2(
    private val block: (HttpRequestBuilder) -> Unit
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.accept(AcceptTypes.standard)
        builder.installAcceptUserAgentExtension(ContentType.Application.primary)
        block.invoke(builder)
    }
}
