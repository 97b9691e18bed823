package dk.talromex.backend.model.api.pagination

/**
 * Result is the implementing type itself, so updatedWith returns the concrete result rather than
 * the interface.
 */
interface PaginatedResult<Element : PaginatedElement, Section : PaginatedSection<Element, Section>, Result : PaginatedResult<Element, Section, Result>> {

    val pagination: Pagination?

    val sections: List<Section>

    fun updatedWith(pagination: Pagination?, newSections: List<Section>): Result


}
