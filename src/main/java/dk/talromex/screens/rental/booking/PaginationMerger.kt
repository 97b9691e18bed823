/*
 * Acts as a suspend request function that either runs the given booking request or continues a
 * paged booking. When the current booking carries pagination, it fetches the next page instead and
 * merges the fetched sections and their elements into the current booking by identifier. The
 * comparators decide the order of merged identifiers, and a fetched section or element replaces
 * the current one with the same identifier.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.core.effect.tapLeft

/**
 * contractResult runs only when the booking or its pagination is null, so in the paged case the
 * original request is never sent.
 */
class PaginationMerger(
    private val currentPaginatedResult: RentalBooking?,
    private val contractResult: suspend Raise<BackendClientError<Unit>>.() -> RentalBooking,
    private val backendClient: BackendClient
) : suspend (Raise<BackendClientError<Unit>>) -> RentalBooking {
    override suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): RentalBooking {
        // Without a current page to continue from, the plain request result is returned
        val pagination = currentPaginatedResult?.pagination ?: return contractResult(scope)

        // The next page is addressed by its own path, not by the endpoint of the original request.
        val url = backendClient.urlDirect(pagination.next.path)
        val updateBody = RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(pagination)
        val updateHandler = RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(updateBody)
        // The composed request is run in scope, so a raised backend error ends this call before
        // any merging.
        val update: PaginatedResultUpdate<SectionElement, Section> = (
            RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(backendClient, url, updateHandler, emptyList())
                .tapLeft(RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(backendClient))
        )(scope)

        // Merge the fetched page into the current result by section and element identifier
        val currentResult = currentPaginatedResult!!
        // associateBy keeps the last section when an identifier repeats.
        val currentSectionsById = currentResult.sections.associateBy { it.identifier }
        val currentSectionIds = currentSectionsById.keys
        val newSectionsById = update.sections.associateBy { it.identifier }
        val newSectionIds = newSectionsById.keys
        val allSectionIds = currentSectionIds + newSectionIds
        val mergedSections = allSectionIds.distinct()
            .sortedWith(RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5(newSectionIds, currentSectionIds, allSectionIds))
            .map { sectionId ->
                val currentSection = currentSectionsById[sectionId]
                val newSection = newSectionsById[sectionId]
                // Example: current elements 1, 2 and fetched elements 2, 3 give 1, the fetched 2
                // and 3, in comparator order.
                if (currentSection != null && newSection != null) {
                    val currentElementsById = currentSection.elements.associateBy { it.identifier }
                    val currentElementIds = currentElementsById.keys
                    val newElementsById = newSection.elements.associateBy { it.identifier }
                    val newElementIds = newElementsById.keys
                    val allElementIds = currentElementIds + newElementIds
                    val mergedElements = allElementIds.distinct()
                        .sortedWith(RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6(newElementIds, currentElementIds, allElementIds))
                        .map { elementId ->
                            requireNotNull(newElementsById[elementId] ?: currentElementsById[elementId])
                        }
                    currentSection.withNewElements(mergedElements)
                } else {
                    // At most one of the two is non-null here, and that section is kept whole.
                    currentSection ?: requireNotNull(newSection)
                }
            }

        return currentResult.updatedWith(update.pagination, mergedSections)
    }
}
