package dk.talromex.backend.model.api.pagination

import kotlinx.serialization.Serializable

/**
 * The answer for a next page: the pagination after it and the sections it brings, to be merged into
 * the current result.
 */
@Serializable
data class PaginatedResultUpdate<Element : PaginatedElement, Section : PaginatedSection<Element, Section>>(
    val pagination: Pagination? = null,
    val sections: List<Section>,
)
