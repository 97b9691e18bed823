/*
 * Models a booking-options payload for picking a rental location, read and written with Jackson:
 * an action title and title, a map point with an optional radius, and sections of typed elements.
 * Each sealed interface carries a "type" property in JSON, and Jackson matches its value to a
 * subtype's @JsonTypeName to pick the concrete class. Notices and options can share a section, and
 * an option may hold a radio control whose optional actions are chosen the same way.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

data class RentalBookingOptionsLocation(
    @JsonProperty("action_title") 
    val actionTitle: String,
    @JsonProperty("map_location") 
    val mapLocation: MapLocation,
    @JsonProperty("map_radius") 
    val mapRadius: Long?,
    @JsonProperty("sections") 
    val sections: List<Section>,
    @JsonProperty("title") 
    val title: String
) {
    /**
     * Coordinates and name must have values, while each address part is nullable and may be
     * absent.
     */
    data class MapLocation(
        @JsonProperty("city") 
        val city: String?,
        @JsonProperty("country") 
        val country: String?,
        @JsonProperty("latitude") 
        val latitude: Double,
        @JsonProperty("longitude") 
        val longitude: Double,
        @JsonProperty("name") 
        val name: String,
        @JsonProperty("postal_code") 
        val postalCode: String?,
        @JsonProperty("street") 
        val street: String?
    )

    data class Section(
        @JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("identifier") val identifier: String
    ) {
        /**
         * The element's class comes from its "type" value, e.g. {"type":"notice", ...} becomes
         * Notice and "option" becomes Option; with Jackson's default settings an unknown type name
         * fails deserialization.
         */
        @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            property = "type",
            include = JsonTypeInfo.As.PROPERTY
        )
        sealed interface Element {
            /**
             * Every element subtype overrides this, so code can find an element by identifier
             * without checking which subtype it is.
             */
            val identifier: String

            @JsonTypeName("notice")
            data class Notice(
                @JsonProperty("body") val body: String?,
                @JsonProperty("color") val color: Color,
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("title") val title: String?
            ): Element {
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

            @JsonTypeName("option")
            data class Option(
                @JsonProperty("control") val control: Control?,
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("server_key") val serverKey: String,
                @JsonProperty("subtitle") val subtitle: Subtitle?,
                @JsonProperty("title") val title: String?
            ): Element {
                @JsonTypeInfo(
                    use = JsonTypeInfo.Id.NAME,
                    property = "type",
                    include = JsonTypeInfo.As.PROPERTY
                )
                /**
                 * Radio is the only subtype here, so only "type":"radio" resolves to a control.
                 */
                sealed interface Control {
                    @JsonTypeName("radio")
                    data class Radio(
                        @JsonProperty("action") val action: Action?,
                        @JsonProperty("on_selected_action") val onSelectedAction: OnSelectedAction?,
                        @JsonProperty("selected") val selected: Boolean,
                        @JsonProperty("server_value") val serverValue: String
                    ): Control {
                        @JsonTypeInfo(
                            use = JsonTypeInfo.Id.NAME,
                            property = "type",
                            include = JsonTypeInfo.As.PROPERTY
                        )
                        /**
                         * Every action exposes actionTitle; "change_address" is the only type name
                         * declared, and it also carries a query string.
                         */
                        sealed interface Action {
                            val actionTitle: String

                            @JsonTypeName("change_address")
                            data class ChangeAddress(
                                @JsonProperty("action_title") override val actionTitle: String,
                                @JsonProperty("query") val query: String
                            ): Action
                        }

                        @JsonTypeInfo(
                            use = JsonTypeInfo.Id.NAME,
                            property = "type",
                            include = JsonTypeInfo.As.PROPERTY
                        )
                        /**
                         * AddAddress has no fields, so {"type":"add_address"} reads as the single
                         * shared instance.
                         */
                        sealed interface OnSelectedAction {
                            @JsonTypeName("add_address")
                            data object AddAddress: OnSelectedAction
                        }
                    }
                }

                @JsonTypeName("subtitle")
                data class Subtitle(
                    @JsonProperty("color") val color: Color,
                    @JsonProperty("text") val text: String
                ) {
                    /**
                     * A separate enum from the notice colours: a subtitle accepts only "default"
                     * and "red".
                     */
                    enum class Color {
                        @JsonProperty("default")
                        DEFAULT,
                        @JsonProperty("red")
                        RED
                    }
                }
            }
        }
    }
}
