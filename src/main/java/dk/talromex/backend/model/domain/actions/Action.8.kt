/*
 * Models the date-picking actions the backend can send, as a sealed hierarchy decoded and encoded
 * with kotlinx.serialization. Each subtype's SerialName is the value that picks it when decoding,
 * and every property maps to a snake_case JSON key. Dates go through BackendDateSerializer and the
 * zone through TimeZoneSerializer, so their wire format is set by those serializers rather than by
 * this model. Nullable properties have no default value, so with default Json settings their keys
 * must be present, even if their value is null.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being a sealed, serializable interface makes decoding polymorphic: the class discriminator in
 * the JSON is matched against each subtype's SerialName, and a value that matches none fails. A
 * new subtype needs its own Serializable annotation and a unique SerialName.
 */
@Serializable
sealed interface Action {
    /**
     * Shared by every subtype, so callers can read tracking without checking the subtype; each
     * subtype overrides it in its constructor, so it is serialized under the key "tracking".
     */
    val tracking: Tracking?

    /** With this [Action] the user can pick a date */
    @Serializable
    @SerialName("select_date")
    data class SelectDate(
        /** The [maximumDate] the date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("maximum_date")
        val maximumDate: LocalDate,
        /** The [minimumDate] the date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("minimum_date")
        val minimumDate: LocalDate,
        /**
         * Optional boolean indicating if the backend should get the selection
         * immediately
         */
        @SerialName("send_on_change")
        val sendOnChange: Boolean?,
        /** The [serverKey] for storing and retrieving the date */
        @SerialName("server_key")
        val serverKey: String,
        /** The [timeZone] to apply to the selection */
        @Serializable(with = TimeZoneSerializer::class)
        @SerialName("time_zone_id")
        val timeZone: ZoneId,
        /** Optional [Tracking] */
        override val tracking: Tracking?,
    ) : Action

    /**
     * With this [Action] the user can pick a period of time where a date has
     * the role of the beginning date of the period, while another date has
     * the role of the end date of the period.
     */
    @Serializable
    @SerialName("select_date_period")
    data class SelectDatePeriod(
        /** The [maximumDate] the any date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("maximum_date")
        val maximumDate: LocalDate,
        /** The [minimumDate] the any date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("minimum_date")
        val minimumDate: LocalDate,
        /**
         * Optional [scrollToDate] defines which date the calendar should scroll
         * to when displaying the calendar.
         */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("scroll_to_date")
        val scrollToDate: LocalDate?,
        /**
         * Optional boolean indicating if the backend should get the selection
         * immediately
         */
        @SerialName("send_on_change")
        val sendOnChange: Boolean?,
        /** The [serverKeyFromDate] for storing and retrieving the from date */
        @SerialName("server_key_from_date")
        val serverKeyFromDate: String,
        /** The [serverKeyToDate] for storing and retrieving the to date */
        @SerialName("server_key_to_date")
        val serverKeyToDate: String,
        /** The [timeZone] to apply to the selection */
        @Serializable(with = TimeZoneSerializer::class)
        @SerialName("time_zone_id")
        val timeZone: ZoneId,
        /** Optional [Tracking] */
        override val tracking: Tracking?,
    ) : Action
}
