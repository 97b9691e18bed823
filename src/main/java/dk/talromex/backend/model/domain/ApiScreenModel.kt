/*
 * Specializes the paged result for screens built from Section elements, adding an action, a top
 * section, a bottom row and an animation flag. It reverses the parent's delegation: the
 * three-argument updatedWith becomes abstract, and the two-argument form forwards to it with the
 * current serverKeyValues, so server values survive paging updates.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement

interface ApiScreenModel<Result : PaginatedResult<SectionElement, Section, Result>> : PaginatedResult<SectionElement, Section, Result> {


    val action: Action?

    val bottom: CellRow?

    override val serverKeyValues: ApiScreenServerKeyValues?

    val disableAnimation: Boolean?

    val top: Section?

    abstract override fun updatedWith(pagination: Pagination?, sections: List<@JvmWildcard Section>, serverKeyValues: ApiScreenServerKeyValues?): Result

    override fun updatedWith(pagination: Pagination?, newSections: List<@JvmWildcard Section>): Result =
        updatedWith(pagination, newSections, serverKeyValues)

}
