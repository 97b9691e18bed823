/*
 * Models the JSON for a rental ad's editable booking settings: a top-level object carries a state
 * string and a car-deletion flag plus titled sections, each section holds keyed items, and each
 * item pairs one UI control with optional help. Every field is bound by an explicit snake_case
 * name for both reading (constructor parameter) and writing (getter). Controls and help actions
 * are polymorphic, chosen by a "type" property in the JSON.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import okhttp3.HttpUrl

data class RentalAdEditBookingSettings(
    @get:JsonProperty("allow_car_deletion")
    @JsonProperty("allow_car_deletion")
    val allowCarDeletion: Boolean,

    @get:JsonProperty("sections")
    @JsonProperty("sections")
    val sections: List<Section>,

    @get:JsonProperty("state")
    @JsonProperty("state")
    val state: String
) {
    /**
     * True only when state is exactly "active"; the match is case-sensitive, so "Active" or
     * "paused" both give false.
     */
    val active: Boolean
        get() = "active" == state

    /**
     * Only description may be absent or null; a missing title or items list cannot be bound to the
     * non-null constructor parameters.
     */
    data class Section(
        @get:JsonProperty("description")
        @JsonProperty("description")
        val description: String?,

        @get:JsonProperty("items")
        @JsonProperty("items")
        val items: List<Item>,

        @get:JsonProperty("title")
        @JsonProperty("title")
        val title: String
    ) {
        data class Item(
            @get:JsonProperty("control")
            @JsonProperty("control")
            val control: Control,

            @get:JsonProperty("help")
            @JsonProperty("help")
            val help: Help?,

            @get:JsonProperty("key")
            @JsonProperty("key")
            val key: String
        ) {
            /**
             * The "type" property names the subclass, so {"type":"list",...} reads as OptionsList
             * and {"type":"toggle",...} as Toggle, and writing emits the same property.
             */
            @JsonTypeInfo(
                include = JsonTypeInfo.As.PROPERTY,
                property = "type",
                use = JsonTypeInfo.Id.NAME
            )
            sealed class Control {
                /**
                 * Nothing here ties selectedKey to the key of any entry in options; the two are
                 * bound independently.
                 */
                @JsonTypeName("list")
                data class OptionsList(
                    @get:JsonProperty("options")
                    @JsonProperty("options")
                    val options: List<Option>,

                    @get:JsonProperty("selected_key")
                    @JsonProperty("selected_key")
                    val selectedKey: String,

                    @get:JsonProperty("title")
                    @JsonProperty("title")
                    val title: String?
                ): Control() {
                    data class Option(
                        @get:JsonProperty("key")
                        @JsonProperty("key")
                        val key: String,

                        @get:JsonProperty("text")
                        @JsonProperty("text")
                        val text: String
                    )
                }

                /**
                 * Holds the current on/off state in value, with a required title and an optional
                 * subtitle.
                 */
                @JsonTypeName("toggle")
                data class Toggle(
                    @get:JsonProperty("subtitle")
                    @JsonProperty("subtitle")
                    val subtitle: String?,

                    @get:JsonProperty("title")
                    @JsonProperty("title")
                    val title: String,

                    @get:JsonProperty("value")
                    @JsonProperty("value")
                    val value: Boolean
                ) : Control()
            }

            /**
             * A help entry always has a title, while its action may be null when there is nothing
             * further to show.
             */
            data class Help(
                @get:JsonProperty("action")
                @JsonProperty("action")
                val action: Action?,

                @get:JsonProperty("title")
                @JsonProperty("title")
                val title: String
            ) {
                /**
                 * Resolves subclasses the same way as Control: type "explanation" yields
                 * Explanation with its text, and "url" yields Url.
                 */
                @JsonTypeInfo(
                    include = JsonTypeInfo.As.PROPERTY,
                    property = "type",
                    use = JsonTypeInfo.Id.NAME
                )
                sealed class Action {
                    @JsonTypeName("explanation")
                    data class Explanation(
                        @get:JsonProperty("text")
                        @JsonProperty("text")
                        val text: String
                    ) : Action()

                    /**
                     * The url field is typed as OkHttp's HttpUrl rather than a plain string.
                     */
                    @JsonTypeName("url")
                    data class Url(
                        @get:JsonProperty("url")
                        @JsonProperty("url")
                        val url: HttpUrl
                    ) : Action()
                }

            }
        }
    }
}
