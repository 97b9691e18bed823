/*
 * Models a user profile screen for JSON decoding: a header with avatar, background, name and info
 * text, plus the shared screen parts (action, top section, bottom row, sections, pagination and
 * server values). The ApiScreenModel and PaginatedResult interfaces let generic code treat it like
 * other paged screens and swap in a new page through updatedWith. SerialName maps snake_case keys,
 * while URLs and server values use custom serializers.
 */
package dk.talromex.backend.model.domain.users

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
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Header and sections are non-nullable, so a null for either cannot be decoded into this class.
 */
@Serializable
data class UserProfile(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation") override val disableAnimation: Boolean?,
    val header: Header,
    override val pagination: Pagination?,
    override val sections: List<Section>,
    @SerialName("server_values") @Serializable(with = ApiScreenServerKeyValuesSerializer::class) override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?
) : ApiScreenModel<UserProfile>, PaginatedResult<SectionElement, Section, UserProfile> {
    /**
     * Both image URLs are required and are parsed by UrlSerializer into ktor Url values.
     */
    @Serializable
    data class Header(
        @SerialName("avatar_url") @Serializable(with = UrlSerializer::class) val avatarUrl: Url,
        @SerialName("background_url") @Serializable(with = UrlSerializer::class) val backgroundUrl: Url,
        val name: String,
        // May be blank; the profile screen then leaves its line out.
        val info: String,
    )

    /**
     * Copies the screen, replacing only pagination, sections and server values, so action, top,
     * bottom, header and disableAnimation stay as they were. The sections become exactly
     * newSections; whether earlier pages are kept is up to the caller.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?) =
        copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)
}
