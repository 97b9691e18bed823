/*
 * Models a promo screen decoded from snake_case JSON: required header images plus the action,
 * rows, sections, pagination and server key values every screen model shares; updatedWith returns
 * a fresh immutable copy for each loaded page.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class KeylessPromo(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation") override val disableAnimation: Boolean?,
    val header: Header,
    @SerialName("pagination") override val pagination: Pagination?,
    override val sections: List<Section>,
    @SerialName("server_values") @Serializable(with = ApiScreenServerKeyValuesSerializer::class) override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?
) : ApiScreenModel<KeylessPromo>,
    PaginatedResult<SectionElement, Section, KeylessPromo> {
    /**
     * Neither image URL is nullable or defaulted, so a payload missing either key fails to decode.
     */
    @Serializable
    data class Header(
        @SerialName("background_image") @Serializable(with = UrlSerializer::class) val backgroundImage: Url,
        @SerialName("foreground_image") @Serializable(with = UrlSerializer::class) val foregroundImage: Url
    )

    /**
     * newSections replaces the list wholesale rather than appending, so callers must merge pages
     * beforehand; header, action, top, bottom and disableAnimation carry over.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?): KeylessPromo {
        return this.copy(
            pagination = pagination,
            sections = newSections,
            serverKeyValues = serverKeyValues
        )
    }
}
