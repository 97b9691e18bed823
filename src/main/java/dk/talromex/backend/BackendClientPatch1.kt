/*
 * A request configurer that changes nothing on the builder it receives.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

object BackendClientPatch1 : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
    }
}
