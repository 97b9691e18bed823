/*
 * Turns the request into a JSON POST and then runs the caller's block.
 */
package dk.talromex.screens.rental_ad.edit

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Makes the request a JSON post before applying the given [block].
 */
class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedWithPaginationClosure1x2(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        with(requestBuilder) {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            // Runs last, so the block can override the method or content type set above.
            block()
        }
    }
}
