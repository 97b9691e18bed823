/*
 * Models a highlighted feature that both Jackson and kotlinx.serialization can read and write. It
 * has an icon, a title, an optional subtitle and an optional action that opens a bottom sheet of
 * texts. Every type here carries annotations for both libraries, so the same snake_case keys apply
 * whichever one is used.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.HttpUrlKSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import okhttp3.HttpUrl

/**
 * action and subtitle default to null, so kotlinx.serialization accepts input that leaves out
 * those keys; icon, identifier and title must be present.
 */
@Serializable
data class HighlightedFeature(
    @JsonProperty("action")
    @get:JsonProperty("action")
    val action: Action? = null,
    @JsonProperty("icon")
    @get:JsonProperty("icon")
    val icon: Icon,
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    val identifier: String,
    @JsonProperty("subtitle")
    @get:JsonProperty("subtitle")
    val subtitle: String? = null,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
) {
    @Serializable
    data class Action(
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("bottom_sheet")
        @get:JsonProperty("bottom_sheet")
        @SerialName("bottom_sheet")
        val bottomSheet: BottomSheet
    ) {
        @Serializable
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
     * HttpUrl has no built-in kotlinx serializer, so url is handled by HttpUrlKSerializer.
     */
    @Serializable
    data class Icon(
        @JsonProperty("color")
        @get:JsonProperty("color")
        val color: Color,
        @JsonProperty("url")
        @get:JsonProperty("url")
        @Serializable(with = HttpUrlKSerializer::class)
        val url: HttpUrl
    ) {
        /**
         * Each constant maps to its lowercase name in both libraries; for example, GREEN is
         * written and read as "green".
         */
        @Serializable
        enum class Color {
            @JsonProperty("blue")
            @SerialName("blue")
            BLUE,
            @JsonProperty("gray")
            @SerialName("gray")
            GRAY,
            @JsonProperty("green")
            @SerialName("green")
            GREEN,
            @JsonProperty("red")
            @SerialName("red")
            RED,
            @JsonProperty("yellow")
            @SerialName("yellow")
            YELLOW
        }
    }
}
