/*
 * Jackson-mapped data model for the edit view of a rental ad: a header, an optional highlighted
 * call to action, titled sections of elements and a list of shortcuts, each leading to a
 * Destination. @JsonProperty binds each snake_case JSON key to its field, and URLs are held as
 * OkHttp HttpUrl values. The nested types only hold data, with no behaviour or shared state.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination
import okhttp3.HttpUrl

/**
 * Only carCreationUrl, highlightedAction and imageUrl are nullable; every other property is
 * declared non-null, so an empty section or shortcut list arrives as an empty list rather than
 * null.
 */
data class RentalAdEditProfile(
    @JsonProperty("active") val active: Boolean,
    @JsonProperty("car_creation_url") val carCreationUrl: HttpUrl?,
    @JsonProperty("header") val header: Header,
    @JsonProperty("highlighted_action") val highlightedAction: HighlightedAction?,
    @JsonProperty("id") val id: Long,
    @JsonProperty("image") val imageUrl: HttpUrl?,
    @JsonProperty("sections") val sections: List<Section>,
    @JsonProperty("shortcuts") val shortcuts: List<Shortcut>,
    @JsonProperty("verified_phone_number") val verifiedPhoneNumber: Boolean,
) {

    data class Header(
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("title") val title: String,
    )

    data class HighlightedAction(
        @JsonProperty("action") val action: Action,
        @JsonProperty("body") val body: String,
        @JsonProperty("title") val title: String,
    ) {

        data class Action(
            @JsonProperty("destination") val destination: Destination,
            @JsonProperty("title") val title: String,
        )

    }

    /**
     * Section.Action has the same fields as HighlightedAction.Action but is a distinct type, so
     * values of one cannot be passed where the other is expected.
     */
    data class Section(
        @JsonProperty("action") val action: Action?,
        @JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("identifier") val identifier: String,
        @JsonProperty("title") val title: String,
    ) {

        data class Action(
            @JsonProperty("destination") val destination: Destination,
            @JsonProperty("title") val title: String,
        )

        /**
         * The identifier, title, icon and destination properties are required, while subtitle and
         * value are nullable.
         */
        data class Element(
            @JsonProperty("destination") val destination: Destination,
            @JsonProperty("icon") val icon: Icon,
            @JsonProperty("identifier") val identifier: String,
            @JsonProperty("subtitle") val subtitle: String?,
            @JsonProperty("title") val title: String,
            @JsonProperty("value") val value: String?,
        ) {

            data class Icon(
                @JsonProperty("color") val color: Color,
                @JsonProperty("url") val url: HttpUrl,
            ) {

                /**
                 * Each constant is bound to a lowercase JSON string, so "gray" becomes GRAY; a
                 * string outside these five matches no constant.
                 */
                enum class Color {
                    @JsonProperty("blue")
                    BLUE,

                    @JsonProperty("gray")
                    GRAY,

                    @JsonProperty("green")
                    GREEN,

                    @JsonProperty("red")
                    RED,

                    @JsonProperty("yellow")
                    YELLOW,
                }

            }

        }

    }

    /**
     * A shortcut pairs a display title with the Destination it opens.
     */
    data class Shortcut(
        @JsonProperty("destination") val destination: Destination,
        @JsonProperty("title") val title: String,
    )

}
