/*
 * Folds the next page fetched from the backend into a paginated result. Both withPagination
 * overloads wrap a request lambda. With no current result or no pagination they just run it;
 * otherwise they post to the next page's path and merge the returned sections into the current
 * ones through updatedWithNewSections, which merges shared sections' elements with
 * updatedWithNewElements. mergedWith is a separate merge with a different ordering rule. Every
 * merge keys items by identifier, so an identifier repeated within one list keeps only its last
 * item.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import arrow.core.raise.Raise

object PaginationExtensions {

    /**
     * Stable sort on a position key: the update index for identifiers in the update, else the
     * current index, so the two orders interleave. For example, current [a,b,c] and update [c,d]
     * give keys a0 b1 c0 d1 and the result [a,c,b,d].
     */
    fun <E : PaginatedElement, S : PaginatedSection<E, S>> mergedWith(
        current: List<S>,
        update: List<S>
    ): List<S> {
        val currentSections = current.associateBy { it.identifier }
        val currentIdentifiers = currentSections.keys
        val updatedSections = update.associateBy { it.identifier }
        val updatedIdentifiers = updatedSections.keys
        val allIdentifiers = currentIdentifiers + updatedIdentifiers

        // Orders identifiers by their position in the updated set, falling back to the current set
        return allIdentifiers
            .sortedBy { identifier ->
                when (identifier) {
                    in updatedIdentifiers -> updatedIdentifiers.indexOf(identifier)
                    in currentIdentifiers -> currentIdentifiers.indexOf(identifier)
                    else -> allIdentifiers.indexOf(identifier)
                }
            }
            .map { identifier ->
                val sectionInFirst = currentSections[identifier]
                val sectionInSecond = updatedSections[identifier]

                // A section found in both lists keeps the current section's own data, and only its
                // elements are merged.
                if (sectionInFirst != null && sectionInSecond != null) {
                    sectionInFirst.withNewElements(
                        mergedWith(
                            current = sectionInFirst.elements,
                            update = sectionInSecond.elements
                        )
                    )
                } else {
                    // Each identifier came from one of the two maps, so checkNotNull cannot fail
                    // here.
                    sectionInFirst ?: checkNotNull(sectionInSecond)
                }
            }
    }

    /**
     * Both overloads take two Lists and would clash on the JVM after erasure; the distinct JVM
     * name lets them coexist.
     */
    @JvmName("mergedElementsWith")
    private fun <E : PaginatedElement> mergedWith(
        current: List<E>,
        update: List<E>
    ): List<E> {
        // Uses the same interleaving order as the section merge, but an element in the update
        // replaces the current one whole.
        val currentElements = current.associateBy { it.identifier }
        val currentIdentifiers = currentElements.keys
        val updatedElements = update.associateBy { it.identifier }
        val updatedIdentifiers = updatedElements.keys
        val allIdentifiers = currentIdentifiers + updatedIdentifiers

        // Orders identifiers by their position in the updated set, falling back to the current set
        return allIdentifiers
            .sortedBy { identifier ->
                when (identifier) {
                    in updatedIdentifiers -> updatedIdentifiers.indexOf(identifier)
                    in currentIdentifiers -> currentIdentifiers.indexOf(identifier)
                    else -> allIdentifiers.indexOf(identifier)
                }
            }
            .map { identifier ->
                // Elements from the update take precedence over the current ones
                checkNotNull(updatedElements[identifier] ?: currentElements[identifier])
            }
    }


    /**
     * Returns a new request lambda for screen responses. Only a FullApiScreenEndpointResponse has
     * a model to merge; any other response from the next-page post is returned unchanged.
     */
    inline fun <reified Model, reified R> (suspend Raise<BackendClientError<R>>.() -> ApiScreenEndpointResponse<Model>).withPagination(
        backendClient: BackendClient,
        currentPaginatedResult: Model?,
    ): suspend Raise<BackendClientError<R>>.() -> ApiScreenEndpointResponse<Model>
            where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {
        // Captured because inside the returned lambda this is the Raise receiver, not the original
        // request.
        val request = this
        return {
            val pagination = currentPaginatedResult?.pagination
            if (currentPaginatedResult == null || pagination == null) {
                request(this)
            } else {
                val paginatedResultUpdate =
                    PaginationExtensionsWithPaginationPaginatedResultUpdateClosure1x1(currentPaginatedResult, pagination)
                // Errors from the post are raised through the returned lambda's Raise receiver.
                val response = backendClient
                    .post<ApiScreenEndpointResponse<Model>, R>(backendClient.url(pagination.next.path), block = paginatedResultUpdate)
                    .invoke(this)
                if (response !is ApiScreenEndpointResponse.FullApiScreenEndpointResponse) response else response.copy(
                    model = response.model.updatedWith(
                        currentPaginatedResult.sections.updatedWithNewSections(response.model.sections)
                    )
                )
            }
        }
    }

    /**
     * Old-only identifiers get key -1, shared ones their new index, and new-only ones their new
     * index plus the union size; then a stable sort runs. For example, old [x,y,z] and new [z,w,y]
     * give keys x-1 y2 z0 w5 and the order [x,z,y,w].
     */
    fun <E : PaginatedElement> List<E>.updatedWithNewElements(newElements: List<E>): List<E> {
        val oldElementsById = associateBy { it.identifier }
        val newElementsById = newElements.associateBy { it.identifier }
        val oldElementsIdentifiers = oldElementsById.keys
        val newElementsIdentifiers = newElementsById.keys
        val allElementIdentifiers = oldElementsIdentifiers + newElementsIdentifiers
        // Elements missing from the new list come first, then the new list's order, with unseen elements after
        val keys = allElementIdentifiers.sortedBy {
            when {
                !newElementsIdentifiers.contains(it) -> -1
                oldElementsIdentifiers.contains(it) -> newElementsIdentifiers.indexOf(it)
                else -> newElementsIdentifiers.indexOf(it) + allElementIdentifiers.size
            }
        }
        // The new element wins for a shared identifier; requireNotNull cannot fail because every
        // key came from one of the maps.
        return keys.map { requireNotNull(newElementsById[it] ?: oldElementsById[it]) }
    }

    /**
     * Orders sections exactly like updatedWithNewElements. A section in both lists keeps the old
     * section and merges its elements with that function.
     */
    fun <E : PaginatedElement, S : PaginatedSection<E, S>> List<S>.updatedWithNewSections(newSections: List<S>): List<S> {
        val oldSectionsById = associateBy { it.identifier }
        val newSectionsById = newSections.associateBy { it.identifier }
        val oldSectionsIdentifiers = oldSectionsById.keys
        val newSectionsIdentifiers = newSectionsById.keys
        val allSectionIdentifiers = oldSectionsIdentifiers + newSectionsIdentifiers
        // Sections missing from the new list come first, then the new list's order, with unseen sections after
        val keys = allSectionIdentifiers.sortedBy {
            when {
                !newSectionsIdentifiers.contains(it) -> -1
                oldSectionsIdentifiers.contains(it) -> newSectionsIdentifiers.indexOf(it)
                else -> newSectionsIdentifiers.indexOf(it) + allSectionIdentifiers.size
            }
        }
        return keys.map {
            val first = oldSectionsById[it]
            val second = newSectionsById[it]
            when {
                first != null && second != null -> first.withNewElements(first.elements.updatedWithNewElements(second.elements))
                // first being null means the identifier came only from newSections.
                first == null -> requireNotNull(second)
                else -> first
            }
        }
    }

    /**
     * Generic form for any PaginatedResult. The next page is always the base, and its updatedWith
     * receives the old sections merged with the next page's sections.
     */
    inline fun <E : PaginatedElement, S : PaginatedSection<E, S>, reified R, reified A : PaginatedResult<E, S, A>> (suspend Raise<BackendClientError<R>>.() -> A).withPagination(
        backendClient: BackendClient,
        currentPaginatedResult: A?,
    ): suspend Raise<BackendClientError<R>>.() -> A {
        val request = this
        return {
            val pagination = currentPaginatedResult?.pagination
            if (currentPaginatedResult == null || pagination == null) {
                request(this)
            } else {
                val paginatedResultUpdate =
                    PaginationExtensionsWithPaginationPaginatedResultUpdateClosure1x1(currentPaginatedResult, pagination)
                val nextPage = backendClient
                    .post<A, R>(backendClient.url(pagination.next.path), block = paginatedResultUpdate)
                    .invoke(this)
                nextPage.updatedWith(
                    currentPaginatedResult.sections.updatedWithNewSections(nextPage.sections)
                )
            }
        }
    }
}
