/*
 * Adds the captured filter string to the URL being built as a query parameter named "filter",
 * keeping any values already there.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.URLBuilder

internal class RideEndpointsGetUserRidesAllClosure(private val filter: String) : (URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder) {
        url.parameters.append("filter", filter)
    }
}
