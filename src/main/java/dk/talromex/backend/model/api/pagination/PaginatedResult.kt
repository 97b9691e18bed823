/*
 * Models a paged result as sections plus optional pagination, whose updatedWith returns the
 * concrete Result type through self-referencing generics. By default the one- and three-argument
 * updatedWith both end in the abstract two-argument form, and the three-argument form drops
 * serverKeyValues on the way.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues

interface PaginatedResult<Element : PaginatedElement, Section : PaginatedSection<Element, Section>, Result : PaginatedResult<Element, Section, Result>> {

    val pagination: Pagination?

    val sections: List<Section>

    /**
     * Sent with the next-page request; a result that carries no server values has none.
     */
    val serverKeyValues: ApiScreenServerKeyValues? get() = null

    fun updatedWith(pagination: Pagination?, newSections: List<Section>): Result

    fun updatedWith(pagination: Pagination?, sections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?): Result =
        updatedWith(pagination, sections)

    fun updatedWith(sections: List<Section>): Result = updatedWith(pagination, sections, serverKeyValues)


}
