package dk.talromex.backend.model.api.pagination

/**
 * An element of a paginated section; pages are merged by the element identifiers.
 */
interface PaginatedElement {
    val identifier: String
}
