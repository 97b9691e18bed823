/*
 * Describes a JSON payload of edit recommendations for a rental ad as a tree of immutable data
 * classes: a title and description, an important-information block of elements with buttons, an
 * optional nudge header, and a list of recommendation cards. Every property has the same
 * JsonProperty name on both its constructor parameter and its getter, so Jackson uses identical
 * snake_case keys for reading and for writing. No logic runs here; values are only constructed and
 * serialized.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination
import okhttp3.HttpUrl

/**
 * Of the top-level fields, only nudgeHeader accepts null; title, description, importantInformation
 * and recommendations are non-null Kotlin types, so a payload carrying null for them cannot
 * construct this class.
 */
data class RentalAdEditRecommendations(
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @JsonProperty("important_information")
    @get:JsonProperty("important_information")
    val importantInformation: ImportantInformation,
    @JsonProperty("nudge_header")
    @get:JsonProperty("nudge_header")
    val nudgeHeader: NudgeHeader?,
    @JsonProperty("recommendations")
    @get:JsonProperty("recommendations")
    val recommendations: List<Recommendation>,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String,
) {
    data class ImportantInformation(
        @JsonProperty("description")
        @get:JsonProperty("description")
        val description: String,
        @JsonProperty("elements")
        @get:JsonProperty("elements")
        val elements: List<Element>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
    ) {
        /**
         * Only body may be null here; button, identifier, illustration and title are required for
         * every element.
         */
        data class Element(
            @JsonProperty("body")
            @get:JsonProperty("body")
            val body: String?,
            @JsonProperty("button")
            @get:JsonProperty("button")
            val button: Button,
            @JsonProperty("identifier")
            @get:JsonProperty("identifier")
            val identifier: String,
            @JsonProperty("illustration")
            @get:JsonProperty("illustration")
            val illustration: HttpUrl,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String,
        ) {
            data class Button(
                @JsonProperty("title")
                @get:JsonProperty("title")
                val title: String,
                @JsonProperty("url")
                @get:JsonProperty("url")
                val url: HttpUrl,
            )
        }
    }

    data class NudgeHeader(
        @JsonProperty("body")
        @get:JsonProperty("body")
        val body: String,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
    )

    /**
     * Only destination is nullable, so a card may be built without a Destination, while its icon
     * must be a parsed HttpUrl.
     */
    data class Recommendation(
        @JsonProperty("color")
        @get:JsonProperty("color")
        val color: Color,
        @JsonProperty("destination")
        @get:JsonProperty("destination")
        val destination: Destination?,
        @JsonProperty("icon")
        @get:JsonProperty("icon")
        val icon: HttpUrl,
        @JsonProperty("identifier")
        @get:JsonProperty("identifier")
        val identifier: String,
        @JsonProperty("subtitle")
        @get:JsonProperty("subtitle")
        val subtitle: String,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
    ) {
        /**
         * Constants are written and read as the lowercase strings "blue" and "gray" given by their
         * annotations, not as the constant names BLUE and GRAY.
         */
        enum class Color {
            @JsonProperty("blue")
            BLUE,
            @JsonProperty("gray")
            GRAY,
        }
    }
}
