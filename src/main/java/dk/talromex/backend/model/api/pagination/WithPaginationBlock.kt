package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.domain.ApiScreenModel
import unnamed.ApiScreenEndpointScope

/**
 * Fetches the next page for a paginated screen model and merges it into the current one, returning
 * a full response that replaces the screen.
 */
internal suspend fun ApiScreenEndpointScope.withPaginationBlock(
    currentPaginatedResult: ApiScreenModel?,
    withPagination: suspend ApiScreenEndpointScope.() -> ApiScreenEndpointResponse<*>,
    backendClient: BackendClient,
): ApiScreenEndpointResponse<*> {

    // If we do not have pagination information to update a paginated screen model with, we will simply return the default handling:
    val pagination = currentPaginatedResult?.pagination ?: return withDefaultHandling(withPagination)

    // Posts to the path of the next page, so each call advances one page beyond the current
    // result.
    val paginatedResultUpdate: PaginatedResultUpdate =
        backendClient.post(
            backendClient.url(pagination.next.path),
        ) {
            // Request body for the next page, built from the current result and its pagination
            PaginatedResultUpdateRequest(
                currentPaginatedResult,
                pagination,
            )
        }

    // Sections present on both sides get their elements merged, where updated elements replace existing ones
    val mergedSections: List<PaginatedSection> =
        with(PaginationExtensions) {
            // Sections are matched by identifier; a section only present on one side is kept as it
            // is.
            currentPaginatedResult.sections.mergedWith(
                paginatedResultUpdate.sections,
                { section -> section.identifier },
            ) { section, updatedSection ->
                if (section != null && updatedSection != null) {
                    // Within a matched section, an element with the same identifier is replaced by
                    // the updated one and new elements are added.
                    section.withNewElements(
                        section.elements.mergedWith(
                            updatedSection.elements,
                            { element -> element.identifier },
                        ) { element, updatedElement -> updatedElement ?: element },
                    )
                } else {
                    section ?: updatedSection
                }
            }
        }

    // Pagination and server key values are taken from the update, so they follow the latest page.
    return ApiScreenEndpointResponse.FullApiScreenEndpointResponse(
        apiScreenModel = currentPaginatedResult.updatedWith(
            pagination = paginatedResultUpdate.pagination,
            sections = mergedSections,
            serverKeyValues = paginatedResultUpdate.serverKeyValues,
        ),
    )
}
