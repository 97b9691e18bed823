/*
 * Builds the body of a next-page request. The current result's server key values, or an empty set
 * when it has none, are combined with the server key values carried by the pagination's next link.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

private class ApiScreenUpdater(
    private val currentPaginatedResult: ApiScreenModel<*>,
    private val pagination: Pagination
) {
    fun update(request: HttpRequestBuilder) {
        request.setBody(
            apiScreenServerKeyValuesOf(
                currentPaginatedResult.serverKeyValues ?: apiScreenServerKeyValuesOf(),
                pagination.next.serverKeyValues
            )
        )
    }
}
