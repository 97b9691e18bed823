/*
 * Describes a rental booking screen as JSON: the shared screen parts plus an optional map with
 * markers, a location prompt and a label. Implementing ApiScreenModel lets generic screen code
 * swap sections, pagination and server values and get a RentalBooking back. Snake_case keys and
 * the custom serializers are bound per property.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackgroundColorSerializer
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so by default every key must appear in the JSON, even for
 * nullable types.
 */
@Serializable
data class RentalBooking(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    val map: Map?,
    override val pagination: Pagination?,
    override val sections: List<Section>,
    @Serializable(ApiScreenServerKeyValuesSerializer::class)
    @SerialName("server_values")
    override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?
) : ApiScreenModel<RentalBooking> {
    /**
     * Relies on the interface default to rebuild the screen through the three-argument overload
     * below, which returns a RentalBooking.
     */
    override fun updatedWith(sections: List<Section>) = super.updatedWith(sections)
    /**
     * The copy keeps action, bottom, disableAnimation, map and top, and replaces only the three
     * passed values, so a null pagination clears the old one.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?) =
        copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)

    /**
     * Inside RentalBooking, the name Map means this class, not kotlin.collections.Map.
     */
    @Serializable
    data class Map(
        @SerialName("allow_location")
        val allowLocation: AllowLocation,
        val label: Label?,
        val markers: List<Marker>
    ) {
        @Serializable
        data class AllowLocation(
            val image: Atom.Image,
            val text: String
        )

        // background_color is decoded by BackgroundColorSerializer.
        @Serializable
        data class Label(
            @Serializable(BackgroundColorSerializer::class)
            @SerialName("background_color")
            val backgroundColor: BackgroundColor,
            val text: Atom.Label
        )
    }
}
