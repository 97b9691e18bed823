package dk.talromex.backend.model.api.pagination

import arrow.core.raise.Effect
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions.mergedWith
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import io.ktor.client.request.setBody

/**
 * Loads the next page of a paginated result, or the first page when there is no current result or
 * it carries no pagination.
 */
private class WithPaginationLambda(
    private val currentPaginatedResult: PaginatedResult?,
    private val thisWithPagination: Effect<BackendClientError<*>, PaginatedResult>,
    private val backendClient: BackendClient
) {
    /**
     * Any failure in the request or the first-page effect is raised through the given Raise rather
     * than thrown.
     */
    suspend operator fun invoke(raise: Raise<BackendClientError<*>>): PaginatedResult = with(raise) {
        // These steps are chained. First, the current pagination information is retrieved
        val pagination = currentPaginatedResult?.pagination
        // A null current result and a result without pagination both fall through to the
        // first-page request.
        if (pagination != null) {
            // Secondly, a new API call is made to get the data based on the path of the current pagination information
            val url = backendClient.url(pagination.next.path)
            val paginatedResultUpdate = backendClient.post<PaginatedResultUpdate>(url) {
                // The body combines the current result's server key values with those of the next
                // link, so the backend gets both the screen state and the page cursor.
                setBody(
                    apiScreenServerKeyValuesOf(
                        currentPaginatedResult.serverKeyValues,
                        pagination.next.serverKeyValues
                    )
                )
            }.bind()

            // Thirdly, the new data is merged with the current data
            currentPaginatedResult.updatedWith(
                paginatedResultUpdate.pagination,
                mergedWith(
                    current = currentPaginatedResult.sections,
                    update = paginatedResultUpdate.sections
                ),
                paginatedResultUpdate.serverKeyValues
            )
        } else {
            // Lastly, if no pagination information is available, then the block that retrieves the first data is invoked
            thisWithPagination.bind()
        }
    }
}
