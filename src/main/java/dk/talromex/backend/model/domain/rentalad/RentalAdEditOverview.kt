/*
 * Models the screen for editing a rental ad as a data class decoded by kotlinx.serialization, with
 * snake_case JSON keys mapped through SerialName and with URLs and server values read by custom
 * serializers. Because it implements ApiScreenModel and PaginatedResult, paging code can put in
 * new sections, pagination and server values through updatedWith, while the header, action, top
 * and bottom stay unchanged.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * header and sections are non-null types, so a payload that has null for either fails to decode.
 */
@Serializable
data class RentalAdEditOverview(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    val header: Header,
    override val pagination: Pagination?,
    override val sections: List<Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?,
) : ApiScreenModel<RentalAdEditOverview>, PaginatedResult<SectionElement, Section, RentalAdEditOverview> {

    /**
     * active must be a non-null Boolean, while carCreation and imageUrl may be null.
     */
    @Serializable
    data class Header(
        val active: Boolean,
        @SerialName("car_creation")
        val carCreation: CarCreation?,
        @SerialName("image")
        @Serializable(with = UrlSerializer::class)
        val imageUrl: Url?,
    ) {
        @Serializable
        data class CarCreation(
            @SerialName("phone_verified")
            val phoneVerified: Boolean,
            val title: String,
            @Serializable(with = UrlSerializer::class)
            val url: Url,
        )
    }

    override fun updatedWith(pagination: Pagination?, newSections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?): RentalAdEditOverview {
        // sections becomes exactly newSections, so any merging with the sections of earlier pages
        // must happen before this call.
        return copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)
    }
}
