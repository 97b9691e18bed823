package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

/**
 * Sets the request body to the server key values built from the current paginated result
 * and the next pagination.
 */
class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedWithPaginationClosure1x1(
    private val currentPaginatedResult: ApiScreenModel<*>,
    private val pagination: Pagination
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        // The next page's key values are combined with those of the current result, so the server
        // receives both the prior state and the pagination cursor.
        val apiScreenServerKeyValues = apiScreenServerKeyValuesOf(
            currentPaginatedResult.serverKeyValues ?: apiScreenServerKeyValuesOf(),
            pagination.next.serverKeyValues
        )
        requestBuilder.setBody(apiScreenServerKeyValues)
    }
}
