/*
 * Sets the request body to a one-entry map whose "text" key holds the captured message text.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

internal class RideEndpointsPostMessageToAllPassengersClosure(private val text: String) : (HttpRequestBuilder) -> Unit {
    override fun invoke(post: HttpRequestBuilder) {
        post.setBody(mapOf("text" to text))
    }
}
