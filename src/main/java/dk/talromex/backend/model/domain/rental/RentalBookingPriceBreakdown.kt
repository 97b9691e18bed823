/*
 * Models a rental booking's price breakdown as a tree of immutable data classes that Jackson reads
 * from and writes to JSON with snake_case keys. The root holds an optional pickup/return period
 * and a list of price sections. Each section has styled lines and may carry a link that opens a
 * bottom sheet of paragraphs.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalBookingPriceBreakdown(
    @JsonProperty("period") @get:JsonProperty("period") val period: Period?,
    @JsonProperty("price_sections") @get:JsonProperty("price_sections") val priceSections: List<PriceSection>
) {

    data class Period(
        @JsonProperty("pickup") @get:JsonProperty("pickup") val pickup: Element,
        @JsonProperty("return") @get:JsonProperty("return") val `return`: Element,
        @JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String
    ) {

        data class Element(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("value") @get:JsonProperty("value") val value: String
        )
    }

    data class PriceSection(
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
        @JsonProperty("lines") @get:JsonProperty("lines") val lines: List<Line>,
        @JsonProperty("link") @get:JsonProperty("link") val link: Link?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String
    ) {

        data class Line(
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("price") @get:JsonProperty("price") val price: String,
            @JsonProperty("style") @get:JsonProperty("style") val style: Style,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
            @JsonProperty("title") @get:JsonProperty("title") val title: String
        ) {

            /**
             * Constants map to lowercase JSON values; by default Jackson rejects any other style
             * string.
             */
            enum class Style {
                @JsonProperty("bold")
                BOLD,
                @JsonProperty("normal")
                NORMAL
            }
        }

        data class Link(
            @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
            @JsonProperty("bottom_sheet") @get:JsonProperty("bottom_sheet") val bottomSheet: BottomSheet
        ) {

            data class BottomSheet(
                @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("paragraphs") @get:JsonProperty("paragraphs") val paragraphs: List<Paragraph>,
                @JsonProperty("title") @get:JsonProperty("title") val title: String
            ) {

                data class Paragraph(
                    @JsonProperty("body") @get:JsonProperty("body") val body: String,
                    @JsonProperty("header") @get:JsonProperty("header") val header: String?
                )
            }
        }
    }
}
