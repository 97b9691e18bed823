/*
 * Loads the page after the current one of a user's rentals and folds it into the result already
 * held. With no current result or no pagination it runs the supplied first-page loader instead.
 * Otherwise it requests the next page through the backend client and raises any failure through
 * the given Raise. On success it merges the sections and their elements by identifier, ordering
 * them with the supplied comparators, and returns the result with the new page's pagination.
 */
package dk.talromex.screens.users

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.core.effect.tapLeft

/**
 * The current result and loader are fixed at construction, so each call merges into that same
 * snapshot.
 */
class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1(
    private val currentPaginatedResult: PaginatedResult<UserRentalsAll.Section.Element, UserRentalsAll.Section, UserRentalsAll>?,
    private val thisWithPagination: suspend Raise<BackendClientError<Unit>>.() -> UserRentalsAll,
    private val backendClient: BackendClient,
) : suspend (Raise<BackendClientError<Unit>>) -> UserRentalsAll {
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): UserRentalsAll {
        val currentResult = currentPaginatedResult
        val pagination = currentResult?.pagination
        // Without a current page there is nothing to continue from, so load the first page
        if (currentResult == null || pagination == null) {
            return thisWithPagination(collector)
        }

        // With the collector in scope, bind raises a failed request through it, so invoke ends
        // here and no merge happens.
        val update: PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section> = with(collector) {
            RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x3(
                backendClient,
                backendClient.urlDirect(pagination.next.path),
                RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x2(
                    RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x1(pagination)
                ),
                emptyList(),
            ).tapLeft(RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x4(backendClient)).bind()
        }

        // Merge sections by identifier; sections present on both sides get their elements merged,
        // with elements of the update replacing existing ones
        val oldSectionsById = currentResult.sections.associateBy { it.identifier }
        val oldSectionIds = oldSectionsById.keys
        val newSectionsById = update.sections.associateBy { it.identifier }
        val newSectionIds = newSectionsById.keys
        // Both key collections are sets, so the union holds each identifier once, old ones first;
        // old sections A, B and update B, C give A, B, C.
        val allSectionIds = oldSectionIds + newSectionIds
        val mergedSections = allSectionIds.distinct()
            .sortedWith(
                RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x5(
                    newSectionIds,
                    oldSectionIds,
                    allSectionIds,
                )
            )
            .map { identifier ->
                val oldSection = oldSectionsById[identifier]
                val newSection = newSectionsById[identifier]
                // A section on both sides keeps the old section as its base, and only its elements
                // are merged.
                if (oldSection != null && newSection != null) {
                    val oldElementsById = oldSection.elements.associateBy { it.identifier }
                    val oldElementIds = oldElementsById.keys
                    val newElementsById = newSection.elements.associateBy { it.identifier }
                    val newElementIds = newElementsById.keys
                    val allElementIds = oldElementIds + newElementIds
                    val mergedElements = allElementIds.distinct()
                        .sortedWith(
                            RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x6(
                                newElementIds,
                                oldElementIds,
                                allElementIds,
                            )
                        )
                        .map { elementId ->
                            val oldElement = oldElementsById[elementId]
                            val newElement = newElementsById[elementId]
                            // Every identifier came from one of the two maps, so at least one side
                            // is non-null, and the update's element wins.
                            requireNotNull(newElement ?: oldElement)
                        }
                    oldSection.withNewElements(mergedElements)
                } else {
                    // Only one side has this identifier, so whichever exists is used unchanged.
                    oldSection ?: requireNotNull(newSection)
                }
            }

        // Storing the update's pagination makes the next call continue after this page; the cast
        // throws if updatedWith returns another type.
        return currentResult.updatedWith(update.pagination, mergedSections) as UserRentalsAll
    }
}
