package dk.talromex.backend.model.api.pagination

/**
 * A section of a paginated result; pages are merged by the section identifiers, and a merged
 * section keeps its own fields with the merged elements.
 */
interface PaginatedSection<Element : PaginatedElement, Section : PaginatedSection<Element, Section>> {
    val identifier: String

    val elements: List<Element>

    fun withNewElements(elements: List<Element>): Section
}
