package dk.talromex.screens.keyless

import arrow.core.raise.Effect
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.core.effect.tapLeft

/**
 * [keylessPromoEndpoint] provides the pagination for the Keyless Promotion Page:
 *  - Without pagination in [currentPaginatedResult], it returns the result of [withPagination].
 *  - Otherwise it loads the next page and merges it into the current result (the pagination results are
 *        accumulative). Sections and their elements are matched by identifier; an element of the new page
 *        replaces the current element with the same identifier.
 *  - The merged result is returned as an [ApiScreenEndpointResponse.FullApiScreenEndpointResponse].
 */
internal suspend fun Raise<BackendClientError<Unit>>.keylessPromoEndpoint(
    currentPaginatedResult: KeylessPromo?,
    withPagination: Effect<BackendClientError<Unit>, ApiScreenEndpointResponse<KeylessPromo>>,
    backendClient: BackendClient,
): ApiScreenEndpointResponse<KeylessPromo> {
    // No current result or no pagination means a first load, so withPagination is returned
    // unchanged.
    val pagination = currentPaginatedResult?.pagination
    if (currentPaginatedResult == null || pagination == null) return withPagination.bind()

    // On failure the page error handler runs first, then bind raises the error out of this
    // function.
    val result: PaginatedResultUpdate = pageBlock(
        client = backendClient,
        url = backendClient.url(pagination.next.path),
        filteredKeys = pageNodeFilter(
            currentPaginatedResult = currentPaginatedResult,
            pagination = pagination,
        ),
        extraRequestHeaders = emptyList(),
    )
        .tapLeft(pageErrorHandler(backendClient))
        .bind()

    // Sections of the current result and of the new page are matched by identifier
    val paginatedResultSectionsMap = currentPaginatedResult.sections.associateBy { it.identifier }
    val resultSectionsMap = result.sections.associateBy { it.identifier }
    val paginatedResultSectionKeys = paginatedResultSectionsMap.keys
    val resultSectionKeys = resultSectionsMap.keys
    // The set union keeps the current keys first, then keys only in the new page, in page order.
    val sectionKeys = paginatedResultSectionKeys + resultSectionKeys
    // Current sections keep their places and new ones are appended. For example, current [A, B]
    // plus page [B, C] gives A, B, C, with B merged.
    val sections = sectionKeys
        .distinct()
        .sortedWith(
            compareBy { key ->
                if (key in resultSectionKeys) sectionKeys.indexOf(key) else paginatedResultSectionKeys.indexOf(key)
            },
        )
        .map { key ->
            val paginatedResultSection = paginatedResultSectionsMap[key]
            val resultSection = resultSectionsMap[key]
            if (paginatedResultSection != null && resultSection != null) {
                // Elements are matched by identifier, the element of the new page wins
                val paginatedResultElementsMap = paginatedResultSection.elements.associateBy { it.identifier }
                val resultElementsMap = resultSection.elements.associateBy { it.identifier }
                val paginatedResultElementKeys = paginatedResultElementsMap.keys
                val resultElementKeys = resultElementsMap.keys
                // Elements follow the same ordering as sections: current elements stay in place
                // and new ones are appended.
                val elementKeys = paginatedResultElementKeys + resultElementKeys
                paginatedResultSection.withNewElements(
                    elementKeys
                        .distinct()
                        .sortedWith(
                            compareBy { elementKey ->
                                if (elementKey in resultElementKeys) {
                                    elementKeys.indexOf(elementKey)
                                } else {
                                    paginatedResultElementKeys.indexOf(elementKey)
                                }
                            },
                        )
                        .map { elementKey ->
                            requireNotNull(resultElementsMap[elementKey] ?: paginatedResultElementsMap[elementKey])
                        },
                )
            } else {
                // A section on only one side is kept as it is. Every key comes from one of the two
                // maps, so the check cannot fail.
                paginatedResultSection ?: requireNotNull(resultSection)
            }
        }

    // Pagination and serverKeyValues come from the new page. The cast throws if updatedWith
    // returns another type.
    return ApiScreenEndpointResponse.FullApiScreenEndpointResponse(
        currentPaginatedResult.updatedWith(
            pagination = result.pagination,
            sections = sections,
            serverKeyValues = result.serverKeyValues,
        ) as KeylessPromo,
    )
}
