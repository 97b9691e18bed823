/*
 * Models one paginated screen payload as an immutable serializable data class, with each JSON key
 * fixed by SerialName and server values decoded by a custom serializer. Page updates go through
 * the updatedWith overloads, which return a copy and leave the current instance unchanged.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * headerSection is the one property not taken from ApiScreenModel or PaginatedResult, so code that
 * works only through those interfaces never reaches it.
 */
@Serializable
data class RentalsAll(
    @SerialName("action")
    override val action: Action?,
    @SerialName("bottom")
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    @SerialName("header_section")
    val headerSection: Section?,
    @SerialName("pagination")
    override val pagination: Pagination?,
    @SerialName("sections")
    override val sections: List<Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues?,
    @SerialName("top")
    override val top: Section?,
) : ApiScreenModel<RentalsAll>, PaginatedResult<SectionElement, Section, RentalsAll> {

    /**
     * Delegates to the PaginatedResult default, which calls the three-argument overload below.
     */
    override fun updatedWith(list: List<Section>): RentalsAll = super<PaginatedResult>.updatedWith(list)

    /**
     * Replaces only pagination, sections and serverKeyValues; action, bottom, top, headerSection
     * and disableAnimation are carried over from this instance, so a new page keeps the current
     * header and top and bottom rows.
     */
    override fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>,
        serverKeyValues: ApiScreenServerKeyValues?,
    ): RentalsAll = this.copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)
}
