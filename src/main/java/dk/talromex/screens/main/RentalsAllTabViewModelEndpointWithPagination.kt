package dk.talromex.screens.main

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.RentalsAll

// Without a next page the original endpoint runs; otherwise the next page is fetched and its
// sections and elements are merged into the current result by identifier.
internal fun endpointWithPagination(
    currentPaginatedResult: RentalsAll?,
    thisWithPagination: Effect<BackendClientError<Unit>, ApiScreenEndpointResponse<RentalsAll>>,
    backendClient: BackendClient
): Effect<BackendClientError<Unit>, ApiScreenEndpointResponse<RentalsAll>> =
    with(PaginationExtensions) {
        // withPagination is an extension declared inside PaginationExtensions, so it resolves only
        // within this with block. A null currentPaginatedResult is passed through unchanged to it.
        thisWithPagination.withPagination(
            currentPaginatedResult = currentPaginatedResult,
            backendClient = backendClient
        )
    }
