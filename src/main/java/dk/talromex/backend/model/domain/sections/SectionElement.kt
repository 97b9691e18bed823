/*
 * Models the elements a section can hold as a closed set of serializable variants, each tagged by
 * its @SerialName string when encoded. Every variant except the custom local one pairs the
 * identifier required by PaginatedElement with one content row and an optional Visibility rule.
 * Encoding or decoding through the SectionElement type picks the concrete class from that tag, so
 * the tag strings and the class list must stay in step.
 */
package dk.talromex.backend.model.domain.sections

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacer
import dk.talromex.backend.model.domain.rows.BarChartRow
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.ChipsRow
import dk.talromex.backend.model.domain.rows.HorizontalScroll
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.backend.model.domain.rows.RatingSummary
import dk.talromex.backend.model.domain.rows.RentalAdListing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface SectionElement : PaginatedElement {
    /**
     * This property is nullable on every variant, so consumers must handle a missing rule.
     */
    val visibility: Visibility?

    @Serializable
    @SerialName("custom_local")
    data class CustomLocalSectionElement(
        override val identifier: String,
    ) : SectionElement {
        // This is declared in the body rather than the constructor, so it defaults to null, may be
        // left out of input and can be set after construction. The generated equals, hashCode,
        // copy and toString ignore it.
        override var visibility: Visibility? = null
    }

    @Serializable
    @SerialName("chips")
    data class ChipsSectionElement(
        override val identifier: String,
        val content: ChipsRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("postcode_city")
    data class PostcodeCitySectionElement(
        override val identifier: String,
        val content: PostcodeCityRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("map")
    data class MapSectionElement(
        override val identifier: String,
        val content: MapRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("cell")
    data class CellSectionElement(
        override val identifier: String,
        val content: CellRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("bar_chart")
    data class BarChartSectionElement(
        override val identifier: String,
        val content: BarChartRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("phone")
    data class PhoneSectionElement(
        override val identifier: String,
        val content: PhoneRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("input")
    data class InputSectionElement(
        override val identifier: String,
        val content: InputRow,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("horizontal_scroll")
    data class HorizontalScrollSectionElement(
        override val identifier: String,
        val content: HorizontalScroll,
        override val visibility: Visibility?,
    ) : SectionElement

    /**
     * The content parameter comes first here, unlike the other variants, so positional constructor
     * calls must follow this order; the encoded field names are unaffected.
     */
    @Serializable
    @SerialName("rating_summary")
    data class RatingSummarySectionElement(
        val content: RatingSummary,
        override val identifier: String,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("spacer")
    data class SpacerSectionElement(
        override val identifier: String,
        val content: Spacer,
        override val visibility: Visibility?,
    ) : SectionElement

    @Serializable
    @SerialName("rental_ad_listing")
    data class RentalAdListingSectionElement(
        override val identifier: String,
        val content: RentalAdListing,
        override val visibility: Visibility?,
    ) : SectionElement

    /**
     * Pairs a server key with a value read and written by ApiScreenServerValueSerializer instead
     * of the generated serializer; both fields keep their snake_case names in the encoded form.
     */
    @Serializable
    data class Visibility(
        @SerialName("server_key") val serverKey: String,
        @SerialName("server_value") @Serializable(with = ApiScreenServerValueSerializer::class) val serverValue: ApiScreenServerValue?,
    )
}
