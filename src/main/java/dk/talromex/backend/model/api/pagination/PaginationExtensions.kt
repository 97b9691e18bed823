package dk.talromex.backend.model.api.pagination

object PaginationExtensions {

    /**
     * Sections from both lists are kept. A section present in both keeps the current section and
     * gets its elements merged. With duplicate identifiers within one list, only the last one is
     * used.
     */
    fun mergedWith(
        current: List<PaginatedSection>,
        update: List<PaginatedSection>
    ): List<PaginatedSection> {
        val currentSections = current.associateBy { it.identifier }
        val currentIdentifiers = currentSections.keys
        val updatedSections = update.associateBy { it.identifier }
        val updatedIdentifiers = updatedSections.keys
        // The union keeps current identifiers first, then identifiers that appear only in the
        // update.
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

                if (sectionInFirst != null && sectionInSecond != null) {
                    sectionInFirst.withNewElements(
                        mergedWith(
                            current = sectionInFirst.elements,
                            update = sectionInSecond.elements
                        )
                    )
                } else {
                    // Each identifier comes from one of the two maps, so at least one side is
                    // non-null.
                    sectionInFirst ?: checkNotNull(sectionInSecond)
                }
            }
    }

    @JvmName("mergedElementsWith")
    private fun mergedWith(
        current: List<PaginatedElement>,
        update: List<PaginatedElement>
    ): List<PaginatedElement> {
        val currentElements = current.associateBy { it.identifier }
        val currentIdentifiers = currentElements.keys
        val updatedElements = update.associateBy { it.identifier }
        val updatedIdentifiers = updatedElements.keys
        // For example, current [a,b] and update [b,c] give a union of a,b,c with sort keys a=0
        // (its current index), b=0 and c=1. The stable sort then yields [a,b,c], so old-only items
        // can interleave with updated ones at equal positions.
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
}
