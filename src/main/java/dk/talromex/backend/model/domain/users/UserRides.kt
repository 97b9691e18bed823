/*
 * Jackson model of a user's rides view: a list of header entries and a list of titled sections,
 * each holding events. Headers and events both carry an EventType, chosen by the "type" property
 * of its nested JSON object. Image links are held as OkHttp HttpUrl values. Fields the code marks
 * nullable may be absent or null.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import okhttp3.HttpUrl

data class UserRides(
    @JsonProperty("headers") @get:JsonProperty("headers") val headers: List<Header>,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>
) {
    /**
     * The subclass is picked by the "type" property inside the event_type object; for example
     * {"type":"ride","id":7} maps to Ride(7), and "booking" maps to Booking.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed class EventType {
        @JsonTypeName("booking")
        data class Booking(val id: Long) : EventType()
        @JsonTypeName("ride")
        data class Ride(val id: Long) : EventType()
    }

    /**
     * Unlike Section.Event, a header has a nullable subtitle and no summary.
     */
    data class Header(
        @JsonProperty("event_type") @get:JsonProperty("event_type") val eventType: EventType,
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
        @JsonProperty("image") @get:JsonProperty("image") val imageUrl: HttpUrl?,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String
    )

    /**
     * A null action means the section offers none. The events list may be empty.
     */
    data class Section(
        @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
        @JsonProperty("events") @get:JsonProperty("events") val events: List<Event>,
        @JsonProperty("title") @get:JsonProperty("title") val title: String
    ) {
        data class Action(
            @JsonProperty("filter") @get:JsonProperty("filter") val filter: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String
        )

        /**
         * Both subtitle and summary are required here, unlike in Header.
         */
        data class Event(
            @JsonProperty("event_type") @get:JsonProperty("event_type") val eventType: EventType,
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("image") @get:JsonProperty("image") val imageUrl: HttpUrl?,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
            @JsonProperty("summary") @get:JsonProperty("summary") val summary: Summary,
            @JsonProperty("title") @get:JsonProperty("title") val title: String
        ) {
            /**
             * Short status text shown with one of two colors.
             */
            data class Summary(
                @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                @JsonProperty("text") @get:JsonProperty("text") val text: String
            ) {
                enum class Color {
                    /**
                     * Colors are written and read as lowercase "black" or "gray". By default,
                     * Jackson rejects any other value rather than mapping it.
                     */
                    @JsonProperty("black")
                    BLACK,
                    @JsonProperty("gray")
                    GRAY
                }
            }
        }
    }
}
