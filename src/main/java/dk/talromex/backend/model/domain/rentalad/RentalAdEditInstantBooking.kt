/*
 * Holds the content of an instant-booking edit screen for a rental ad as immutable data that
 * Jackson reads from and writes to JSON. The root holds four sections, and each nests its own
 * option, FAQ or action types. Every property carries the same snake_case name on both the
 * constructor parameter and the getter, so deserialization and serialization use one key set.
 * There is no behaviour beyond what data classes generate, so callers build a changed screen with
 * copy rather than by mutation.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because the JSON keys are fixed by the annotations, renaming a Kotlin property leaves the wire
 * format unchanged. Only handoverTimesSection may be null at this level, so a screen can omit
 * handover times while the other three sections stay required in the Kotlin type.
 */
data class RentalAdEditInstantBooking(
    @JsonProperty("booking_notice_section")
    @get:JsonProperty("booking_notice_section")
    val bookingNoticeSection: BookingNoticeSection,
    @JsonProperty("faq_section")
    @get:JsonProperty("faq_section")
    val faqSection: FaqSection,
    @JsonProperty("handover_times_section")
    @get:JsonProperty("handover_times_section")
    val handoverTimesSection: HandoverTimesSection?,
    @JsonProperty("option_section")
    @get:JsonProperty("option_section")
    val optionSection: OptionSection
) {
    data class BookingNoticeSection(
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("option")
        @get:JsonProperty("option")
        val option: Option,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        /**
         * selectedValueKey is a plain Long and is not tied to values here. For example, values
         * with keys 1 and 2 and a selectedValueKey of 2 mark the second entry as chosen only if
         * the code reading this class looks it up. serverKey is carried as given.
         */
        data class Option(
            @JsonProperty("action_title")
            @get:JsonProperty("action_title")
            val actionTitle: String,
            @JsonProperty("bottom_sheet_title")
            @get:JsonProperty("bottom_sheet_title")
            val bottomSheetTitle: String,
            @JsonProperty("selected_value_key")
            @get:JsonProperty("selected_value_key")
            val selectedValueKey: Long,
            @JsonProperty("server_key")
            @get:JsonProperty("server_key")
            val serverKey: String,
            @JsonProperty("values")
            @get:JsonProperty("values")
            val values: List<Value>
        ) {
            /**
             * key is the Long that selectedValueKey refers to, and text is what the list shows for
             * it.
             */
            data class Value(
                @JsonProperty("key")
                @get:JsonProperty("key")
                val key: Long,
                @JsonProperty("text")
                @get:JsonProperty("text")
                val text: String
            )
        }
    }

    data class FaqSection(
        @JsonProperty("elements")
        @get:JsonProperty("elements")
        val elements: List<Element>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        /**
         * identifier is held separately from title, so entries can be told apart even when their
         * titles repeat.
         */
        data class Element(
            @JsonProperty("identifier")
            @get:JsonProperty("identifier")
            val identifier: String,
            @JsonProperty("response")
            @get:JsonProperty("response")
            val response: Response,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        ) {
            /**
             * action is nullable, so an answer may be plain text with nothing opening from it.
             */
            data class Response(
                @JsonProperty("action")
                @get:JsonProperty("action")
                val action: Action?,
                @JsonProperty("text")
                @get:JsonProperty("text")
                val text: String
            ) {
                /**
                 * Opens a bottom sheet whose body is the ordered paragraphs list. An empty list is
                 * allowed by the type.
                 */
                data class Action(
                    @JsonProperty("bottom_sheet_title")
                    @get:JsonProperty("bottom_sheet_title")
                    val bottomSheetTitle: String,
                    @JsonProperty("paragraphs")
                    @get:JsonProperty("paragraphs")
                    val paragraphs: List<Paragraph>,
                    @JsonProperty("title")
                    @get:JsonProperty("title")
                    val title: String
                ) {
                    /**
                     * Each paragraph pairs a title with a value string and has its own identifier.
                     */
                    data class Paragraph(
                        @JsonProperty("identifier")
                        @get:JsonProperty("identifier")
                        val identifier: String,
                        @JsonProperty("title")
                        @get:JsonProperty("title")
                        val title: String,
                        @JsonProperty("value")
                        @get:JsonProperty("value")
                        val value: String
                    )
                }
            }
        }
    }

    /**
     * Unlike FaqSection's Response, this section's action is required whenever the section itself
     * is present.
     */
    data class HandoverTimesSection(
        @JsonProperty("action")
        @get:JsonProperty("action")
        val action: Action,
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        data class Action(
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        )
    }

    /**
     * Holds a single boolean choice, so this section has no list of values the way
     * BookingNoticeSection does.
     */
    data class OptionSection(
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("option")
        @get:JsonProperty("option")
        val option: Option,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        /**
         * selected holds the current on or off state, and title is its label.
         */
        data class Option(
            @JsonProperty("selected")
            @get:JsonProperty("selected")
            val selected: Boolean,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        )
    }
}
