/*
 * A request configurer that changes nothing on the builder it receives.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder

object BackendClientPatchDefaultBlock : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
    }
}
