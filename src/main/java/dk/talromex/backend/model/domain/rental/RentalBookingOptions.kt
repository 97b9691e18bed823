/*
 * Models the booking-options payload for a rental ad as kotlinx.serialization data classes. The
 * payload has top-level flags and ids, an optional period, price and header, and an ordered list
 * of sections. Decoding starts at RentalBookingOptions and goes down through nested data classes.
 * Sections go through a custom serializer that yields either a wrapped api-screen section or a
 * legacy section. Legacy elements, option atoms, controls and control actions are sealed
 * polymorphic types, each picked by its @SerialName. Dates, time zones, URLs and server key-values
 * go through serializers from the mappers package, and the types here hold no behavior.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionApiScreenSectionSerializer
import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.BackendDateTime
import io.ktor.http.Url
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.ZoneId

/**
 * Every property except serverKeyValues lacks a default, so each key must be present in the input
 * unless the Json instance is configured more leniently. Nullable ones may hold null. A missing
 * server_values key decodes as apiScreenServerKeyValuesOf() with no arguments. Each sections item
 * is annotated with the section serializer as well, matching the annotation on Section itself.
 */
@Serializable
data class RentalBookingOptions(
    @SerialName("has_error")
    val hasError: Boolean,
    @SerialName("payment_endpoint_path")
    val paymentEndpointPath: String,
    val period: Period?,
    val price: Price?,
    @SerialName("rental_ad_id")
    val rentalAdId: Long,
    @SerialName("require_approval")
    val requireApproval: Boolean,
    @SerialName("scroll_to_section")
    val scrollToSection: String?,
    val sections: List<@Serializable(with = RentalBookingOptionsSectionSerializer::class) Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    val serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
    val top: Top?,
) {

    /**
     * Either end of the period may be null, but timeZone is required and becomes a ZoneId through
     * TimeZoneSerializer. The wire format of start and end is set by BackendDateTimeSerializer,
     * not by a default serializer.
     */
    @Serializable
    data class Period(
        @SerialName("end_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val endDateTime: BackendDateTime?,
        @SerialName("start_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val startDateTime: BackendDateTime?,
        @SerialName("start_disabled")
        val startDisabled: Boolean,
        @SerialName("time_zone")
        @Serializable(with = TimeZoneSerializer::class)
        val timeZone: ZoneId,
    )

    /**
     * An empty companion gives other code a RentalBookingOptions.Companion receiver for extension
     * functions.
     */
    companion object

    /**
     * The amount stays the String the payload sends, with no numeric parsing here. The subtitle
     * may be null.
     */
    @Serializable
    data class Price(
        val amount: String,
        val subtitle: String?
    )

    /**
     * The JSON key "picture" maps to pictureUrl, which UrlSerializer turns into a nullable Ktor
     * Url. Subtitle and title are required.
     */
    @Serializable
    data class Top(
        @SerialName("picture") @Serializable(UrlSerializer::class) val pictureUrl: Url?,
        val subtitle: String,
        val title: String,
    )

    /**
     * Decoding and encoding of sections go through RentalBookingOptionsSectionSerializer, not the
     * default sealed-class serializer, so check it before adding a subclass or changing the
     * "legacy" name.
     */
    @Serializable(with = RentalBookingOptionsSectionSerializer::class)
    sealed class Section {

        /**
         * The fully qualified type is needed because the enclosing Section name shadows the shared
         * sections model. Its encoding is set by its own serializer, not by the property name.
         */
        @SerialName("api_screen_section")
        @Serializable(with = RentalBookingOptionsSectionApiScreenSectionSerializer::class)
        data class ApiScreenSection(
            val apiScreenSection: dk.talromex.backend.model.domain.sections.Section
        ) : Section()

        /**
         * This section holds an ordered list of typed elements plus its own identifier. Unlike the
         * section itself, the elements use the generated polymorphic serializer of Element.
         */
        @SerialName("legacy")
        @Serializable
        data class LegacySection(
            val elements: List<Element>,
            val identifier: String
        ) : Section() {
            @Serializable
            sealed interface Element {
                /**
                 * Subclasses take the identifier as an override, so it is an ordinary JSON field
                 * next to the discriminator.
                 */
                val identifier: String

                @SerialName("explanation")
                @Serializable
                data class Explanation(
                    override val identifier: String,
                    val text: String
                ) : Element

                /**
                 * Footer has the same fields as Explanation, so only the discriminator value tells
                 * the two apart on the wire.
                 */
                @Serializable
                @SerialName("footer")
                data class Footer(
                    override val identifier: String,
                    val text: String,
                ): Element

                /**
                 * The action here is a raw string, not one of the Control.Action types below.
                 */
                @Serializable
                @SerialName("missing_profile_picture")
                data class MissingProfilePicture(
                    val action: String,
                    override val identifier: String,
                    val subtitle: String,
                    val title: String,
                ): Element

                /**
                 * Paragraphs keep list order, and each has an optional title and a required body.
                 */
                @Serializable
                @SerialName("more_information")
                data class MoreInformation(
                    val action: String,
                    val paragraphs: List<Paragraph>,
                    override val identifier: String,
                    val title: String,
                ) : Element {
                    @Serializable
                    data class Paragraph(
                        val title: String?,
                        val body: String,
                    )
                }

                /**
                 * Title and body may both be null, but color must be one of the listed constants.
                 */
                @Serializable
                @SerialName("notice")
                data class Notice(
                    val body: String?,
                    val color: Color,
                    override val identifier: String,
                    val title: String?,
                ) : Element {
                    /**
                     * Wire names are lowercase. Under default Json settings, a string outside this
                     * set or in a different case fails decoding.
                     */
                    @Serializable
                    enum class Color {
                        @SerialName("blue")
                        BLUE,

                        @SerialName("gray")
                        GRAY,

                        @SerialName("green")
                        GREEN,

                        @SerialName("red")
                        RED,

                        @SerialName("yellow")
                        YELLOW,
                    }
                }

                /**
                 * "option" is the type discriminator value for this element, so renaming it breaks
                 * decoding. An option is built from atoms (label, spacer and tag) and a control.
                 */
                @Serializable
                @SerialName("option")
                data class Option(
                    val atoms: List<Atom>,
                    val control: Control?,
                    override val identifier: String,
                    @SerialName("server_key") val serverKey: String
                ) : Element {

                    /**
                     * Atoms are the display pieces of an option and are decoded in list order.
                     * Each one picks its subclass through the discriminator.
                     */
                    @Serializable
                    sealed interface Atom {

                        @Serializable
                        @SerialName("label")
                        data class Label(
                            val style: Style,
                            val text: String,
                        ) : Atom {

                            @Serializable
                            enum class Style {
                                @SerialName("body")
                                BODY,

                                @SerialName("medium_title")
                                MEDIUM_TITLE,

                                @SerialName("regular_title")
                                REGULAR_TITLE,

                                @SerialName("subtitle")
                                SUBTITLE,
                            }
                        }

                        @Serializable
                        @SerialName("spacer")
                        data class Spacer(
                            val size: Size,
                        ) : Atom {

                            /**
                             * Only the step names p1 to p5 travel; no dimensions are attached
                             * here.
                             */
                            @Serializable
                            enum class Size {
                                @SerialName("p1")
                                P1,

                                @SerialName("p2")
                                P2,

                                @SerialName("p3")
                                P3,

                                @SerialName("p4")
                                P4,

                                @SerialName("p5")
                                P5,
                            }
                        }

                        @Serializable
                        @SerialName("tag")
                        data class Tag(
                            val style: Style,
                            val text: String,
                        ) : Atom {

                            /**
                             * Blue is the only style, so a tag with any other style fails decoding
                             * until a constant is added.
                             */
                            @Serializable
                            enum class Style {
                                @SerialName("blue")
                                BLUE,
                            }
                        }
                    }

                    /**
                     * Option.control is nullable, so an option may have no control at all.
                     * ListValue and Action sit inside this interface but are not Control subtypes,
                     * so they are not picked by the discriminator.
                     */
                    @Serializable
                    sealed interface Control {
                        /**
                         * The checkbox carries its selected state and two optional actions. The
                         * second is read from the key on_selected_action.
                         */
                        @SerialName("checkbox")
                        @Serializable
                        data class Checkbox(
                            val action: Action?,
                            @SerialName("on_selected_action") val onSelectedAction: Action?,
                            val selected: Boolean,
                        ) : Control

                        /**
                         * Inside Control the name List means this class, so values must spell out
                         * kotlin.collections.List. Nothing here checks selectedValueKey against
                         * the keys in values.
                         */
                        @SerialName("list")
                        @Serializable
                        data class List(
                            @SerialName("action_title") val actionTitle: String,
                            @SerialName("bottom_sheet_title") val bottomSheetTitle: String,
                            @SerialName("selected_value_key") val selectedValueKey: String,
                            val values: kotlin.collections.List<ListValue>,
                        ) : Control

                        /**
                         * Both fields are required, and location is the only action constant.
                         */
                        @Serializable
                        @SerialName("pill")
                        data class Pill(
                            val action: Action,
                            val text: String,
                        ) : Control {
                            @Serializable
                            enum class Action {
                                @SerialName("location")
                                LOCATION,
                            }
                        }

                        /**
                         * The radio has the same pair of optional actions as Checkbox, plus a
                         * required serverValue read from server_value.
                         */
                        @Serializable
                        @SerialName("radio")
                        data class Radio(
                            val action: Action?,
                            @SerialName("on_selected_action")
                            val onSelectedAction: Action?,
                            val selected: Boolean,
                            @SerialName("server_value")
                            val serverValue: String
                        ) : Control

                        /**
                         * Both fields are required, so a blank value must still arrive as a
                         * string, not null or omitted.
                         */
                        @Serializable
                        @SerialName("text")
                        data class Text(
                            val placeholder: String,
                            val text: String
                        ) : Control


                        /**
                         * These are plain values with no discriminator. The key and text are
                         * required, and the subtitle may be null.
                         */
                        @Serializable
                        data class ListValue(
                            val key: String,
                            val subtitle: String?,
                            val text: String
                        )

                        /**
                         * The discriminator "list" appears both here and in Control. There is no
                         * clash because each sealed root resolves names only among its own
                         * subclasses.
                         */
                        @Serializable
                        sealed interface Action {

                            /**
                             * Every action exposes action_title, so callers can read the title
                             * without checking the subtype.
                             */
                            val actionTitle: String

                            /**
                             * This differs from Control.List by adding serverKey. Here too, values
                             * needs kotlin.collections.List because List names this class.
                             */
                            @Serializable
                            @SerialName("list")
                            data class List(
                                @SerialName("action_title")
                                override val actionTitle: String,
                                @SerialName("bottom_sheet_title")
                                val bottomSheetTitle: String,
                                @SerialName("selected_value_key")
                                val selectedValueKey: String,
                                @SerialName("server_key")
                                val serverKey: String,
                                @SerialName("values")
                                val values: kotlin.collections.List<ListValue>,
                            ) : Action

                            /**
                             * Only actionTitle, licenseNumberRequired, minimumAge and
                             * minimumLicenseYears are non-null; the driver's own details may be
                             * absent. licenseIssueDate becomes a LocalDate through
                             * BackendDateSerializer. minimumLicenseYears is a Long while both ages
                             * are Int.
                             */
                            @Serializable
                            @SerialName("extra_driver")
                            data class ExtraDriver(
                                @SerialName("action_title")
                                override val actionTitle: String,
                                @SerialName("age")
                                val age: Int?,
                                @Serializable(BackendDateSerializer::class)
                                @SerialName("license_issue_date")
                                val licenseIssueDate: LocalDate?,
                                @SerialName("license_number")
                                val licenseNumber: String?,
                                @SerialName("license_number_required")
                                val licenseNumberRequired: Boolean,
                                @SerialName("minimum_age")
                                val minimumAge: Int,
                                @SerialName("minimum_license_years")
                                val minimumLicenseYears: Long,
                                @SerialName("name")
                                val name: String?,
                                @SerialName("notice")
                                val notice: String?,
                            ) : Action
                        }
                    }
                }

                @Serializable
                @SerialName("title")
                data class Title(@SerialName("identifier") override val identifier: String, @SerialName("text") val text: String) : Element
            }
        }
    }

}
