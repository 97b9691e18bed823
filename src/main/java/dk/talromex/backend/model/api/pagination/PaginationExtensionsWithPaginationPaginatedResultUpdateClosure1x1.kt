/*
 * Sets the request body used to fetch the next page from the current paginated result.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

class PaginationExtensionsWithPaginationPaginatedResultUpdateClosure1x1(
    private val currentPaginatedResult: PaginatedResult<*, *, *>,
    private val pagination: Pagination,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // When the current result has no server key values, an empty set is merged in, followed by
        // the values from pagination.next.
        val newServerKeyValues = apiScreenServerKeyValuesOf(
            currentPaginatedResult.serverKeyValues ?: apiScreenServerKeyValuesOf(),
            pagination.next.serverKeyValues
        )
        builder.setBody(newServerKeyValues)
    }
}
