/*
 * Describes one API-driven screen as a serializable value: an optional top section, a list of
 * sections, an optional bottom row and action, pagination state and server key-values. Two fields
 * map to snake_case JSON names. It implements both the screen-model and paginated-result
 * contracts, so paging code can fold a new page back into the same model type.
 */
package dk.talromex.backend.model.domain.apiscreen

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasicApiModel(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    override val pagination: Pagination?,
    override val sections: List<Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?
) : ApiScreenModel<BasicApiModel>, PaginatedResult<SectionElement, Section, BasicApiModel> {
    /**
     * Returns a copy with pagination, sections and server key-values all replaced. Action, top,
     * bottom and disableAnimation carry over unchanged. The sections become exactly newSections,
     * with no appending to the current list.
     */
    override fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>,
        serverKeyValues: ApiScreenServerKeyValues?
    ): BasicApiModel =
        copy(
            pagination = pagination,
            sections = newSections,
            serverKeyValues = serverKeyValues,
        )
}
