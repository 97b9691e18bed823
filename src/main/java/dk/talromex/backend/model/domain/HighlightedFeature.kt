package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

/**
 * Action and subtitle are nullable and may be absent, but icon, identifier and title must be
 * present for deserialization to succeed.
 */
data class HighlightedFeature(
    @JsonProperty("action")
    @get:JsonProperty("action")
    val action: Action?,
    @JsonProperty("icon")
    @get:JsonProperty("icon")
    val icon: Icon,
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    val identifier: String,
    @JsonProperty("subtitle")
    @get:JsonProperty("subtitle")
    val subtitle: String?,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
) {
    data class Action(
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("bottom_sheet")
        @get:JsonProperty("bottom_sheet")
        val bottomSheet: BottomSheet
    ) {
        data class BottomSheet(
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String,
            @JsonProperty("texts")
            @get:JsonProperty("texts")
            val texts: List<String>
        )
    }

    /**
     * The url is held as an okhttp HttpUrl, so Jackson needs a deserializer registered for that
     * type.
     */
    data class Icon(
        @JsonProperty("color")
        @get:JsonProperty("color")
        val color: Color,
        @JsonProperty("url")
        @get:JsonProperty("url")
        val url: HttpUrl
    ) {
        /**
         * Each constant maps to a lowercase JSON string; any other value, including uppercase,
         * fails to deserialize unless unknown enum values are handled elsewhere.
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
            YELLOW
        }
    }
}
