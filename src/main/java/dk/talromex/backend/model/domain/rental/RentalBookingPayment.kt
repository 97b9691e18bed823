/*
 * Models the payment step of a rental booking for Jackson to read from or write to JSON. The root
 * holds an ordered list of sections, and each section holds an ordered list of elements. Each
 * element is one of several shapes, chosen by its "type" property. Link elements carry an Action
 * and option elements may carry a Control, and each of these is also chosen by its own "type"
 * property, so polymorphic dispatch happens at three levels. Every JSON key is snake_case through
 * an explicit JsonProperty name, and URLs are held as OkHttp HttpUrl values.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import okhttp3.HttpUrl

/**
 * Root of the payload. scrollToSection is the only nullable field here, so a payload without
 * "scroll_to_section", or with it set to null, still maps.
 */
data class RentalBookingPayment(
    @JsonProperty("action_title") val actionTitle: String,
    @JsonProperty("has_error") val hasError: Boolean,
    @JsonProperty("scroll_to_section") val scrollToSection: String?,
    @JsonProperty("sections") val sections: List<Section>,
) {
    /**
     * Elements keep the order of the JSON array, so readers of this model see them in the order
     * the payload lists them.
     */
    data class Section(
        @JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("identifier") val identifier: String,
    ) {
        /**
         * The "type" property is matched against each subtype's JsonTypeName. For example,
         * {"type":"footer","identifier":"f1","text":"x"} becomes Footer(identifier = "f1", text =
         * "x"). Under Jackson's default settings, a type name with no matching subtype makes
         * deserialization fail.
         */
        @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
        sealed interface Element {
            /**
             * Every element subtype overrides this, so code can read an element's identifier
             * without first checking which subtype it is.
             */
            val identifier: String

            /**
             * Carries only a button title. The element does not describe what happens when the
             * button is used.
             */
            @JsonTypeName("add_payment_card")
            data class AddPaymentCard(
                @JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("identifier") override val identifier: String,
            ) : Element

            @JsonTypeName("explanation")
            data class Explanation(
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") val text: String,
            ) : Element

            @JsonTypeName("footer")
            data class Footer(
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") val text: String,
            ) : Element

            @JsonTypeName("link")
            data class Link(
                @JsonProperty("action") val action: Action,
                @JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("enabled") val enabled: Boolean,
                @JsonProperty("identifier") override val identifier: String,
            ) : Element {
                /**
                 * The same "type" discriminator is applied again inside the link's "action"
                 * object. ApplyCouponCode and CancellationPolicy are data objects with no fields,
                 * so {"type":"cancellation_policy"} is their whole JSON form.
                 */
                @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
                sealed interface Action {
                    @JsonTypeName("apply_coupon_code")
                    data object ApplyCouponCode : Action

                    @JsonTypeName("bottom_sheet")
                    data class BottomSheet(
                        @JsonProperty("action_title") val actionTitle: String,
                        @JsonProperty("paragraphs") val paragraphs: List<Paragraph>,
                        @JsonProperty("title") val title: String,
                    ) : Action {
                        /**
                         * header is nullable, so a paragraph can consist of a body alone.
                         */
                        data class Paragraph(
                            @JsonProperty("body") val body: String,
                            @JsonProperty("header") val header: String?,
                        )
                    }

                    @JsonTypeName("cancellation_policy")
                    data object CancellationPolicy : Action

                    /**
                     * The JSON key "links" maps to the property termsLinks, so the Kotlin name and
                     * the wire name differ here.
                     */
                    @JsonTypeName("terms")
                    data class Terms(
                        @JsonProperty("links") val termsLinks: List<TermsLink>,
                    ) : Action {
                        data class TermsLink(
                            @JsonProperty("text") val text: String,
                            @JsonProperty("url") val url: HttpUrl,
                        )
                    }
                }
            }

            @JsonTypeName("notice")
            data class Notice(
                @JsonProperty("body") val body: String?,
                @JsonProperty("color") val color: Color,
                @JsonProperty("icon") val icon: HttpUrl?,
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * Each constant maps to a lowercase JSON string through JsonProperty, so "red"
                 * reads as RED. Any other string, including an uppercase "RED", is not one of
                 * these declared names.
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

            /**
             * control, icon, subtitle and title are all nullable, so an option may be just an
             * identifier and a serverKey.
             */
            @JsonTypeName("option")
            data class Option(
                @JsonProperty("control") val control: Control?,
                @JsonProperty("icon") val icon: HttpUrl?,
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("server_key") val serverKey: String,
                @JsonProperty("subtitle") val subtitle: String?,
                @JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * Selected by a "type" property inside the option's "control" object, in the same
                 * way as Element and Action.
                 */
                @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
                sealed interface Control {
                    @JsonTypeName("checkbox")
                    data class Checkbox(
                        @JsonProperty("selected") val selected: Boolean,
                    ) : Control

                    /**
                     * selectedValueKey is meant to name one entry's key in values, but nothing in
                     * this class checks that any entry has that key, or that values is non-empty.
                     */
                    @JsonTypeName("payment_cards")
                    data class PaymentCards(
                        @JsonProperty("action_title") val actionTitle: String,
                        @JsonProperty("bottom_sheet_action_title") val bottomSheetActionTitle: String,
                        @JsonProperty("bottom_sheet_title") val bottomSheetTitle: String,
                        @JsonProperty("selected_value_key") val selectedValueKey: String,
                        @JsonProperty("values") val values: List<Value>,
                    ) : Control {
                        /**
                         * This Value is nested in PaymentCards and is a different class from the
                         * Control.Value declared below. Code outside this class must qualify the
                         * two to tell them apart.
                         */
                        data class Value(
                            @JsonProperty("icon") val icon: HttpUrl?,
                            @JsonProperty("key") val key: String,
                            @JsonProperty("subtitle") val subtitle: String,
                            @JsonProperty("title") val title: String,
                        )
                    }

                    @JsonTypeName("remove_coupon")
                    data class RemoveCoupon(
                        @JsonProperty("action_title") val actionTitle: String,
                    ) : Control

                    @JsonTypeName("switcher")
                    data class Switcher(
                        @JsonProperty("on") val on: Boolean,
                    ) : Control

                    @JsonTypeName("value")
                    data class Value(
                        @JsonProperty("style") val style: Style,
                        @JsonProperty("text") val text: String,
                    ) : Control {
                        /**
                         * Maps "bold" and "normal" in JSON to BOLD and NORMAL.
                         */
                        enum class Style {
                            @JsonProperty("bold")
                            BOLD,

                            @JsonProperty("normal")
                            NORMAL,
                        }
                    }
                }
            }

            /**
             * start and end are declared with the fully qualified name Element.Period.Period,
             * which points them at the nested two-field class defined inside this element.
             */
            @JsonTypeName("period")
            data class Period(
                @JsonProperty("end") val end: Element.Period.Period,
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("start") val start: Element.Period.Period,
            ) : Element {
                // One end of the period, shares the name of the enclosing element
                data class Period(
                    @JsonProperty("subtitle") val subtitle: String,
                    @JsonProperty("title") val title: String,
                )
            }

            /**
             * Same two fields as Explanation and Footer. Only the "type" value tells these three
             * subtypes apart in JSON.
             */
            @JsonTypeName("title")
            data class Title(
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") val text: String,
            ) : Element
        }
    }
}
