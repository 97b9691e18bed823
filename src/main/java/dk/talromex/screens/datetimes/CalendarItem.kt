/*
 * Models the entries of a month-based calendar as a sealed hierarchy that both Jackson and
 * kotlinx.serialization can read and write under the same subtype names and snake_case keys. Each
 * item is either a month header or a single day, and the day carries its display state.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.YearMonthSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.YearMonth

/**
 * Jackson stores the subtype name in a "type" property, and kotlinx.serialization's sealed
 * polymorphism also writes a "type" discriminator by default, so "month" and "day" tag both
 * formats.
 */
@Serializable
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class CalendarItem {

    @Serializable
    @SerialName("month")
    @JsonTypeName("month")
    data class Month(
        @SerialName("year_month") @Serializable(with = YearMonthSerializer::class) @JsonProperty("year_month") @get:JsonProperty("year_month") val yearMonth: YearMonth
    ) : CalendarItem()

    /**
     * The day keeps the month it is displayed under apart from its own date; date, like style,
     * takes its kotlinx key from the property name.
     */
    @Serializable
    @SerialName("day")
    @JsonTypeName("day")
    data class Day(
        @Serializable(with = BackendDateSerializer::class) @JsonProperty("date") @get:JsonProperty("date") val date: LocalDate,
        @SerialName("displayed_year_month") @Serializable(with = YearMonthSerializer::class) @JsonProperty("displayed_year_month") @get:JsonProperty("displayed_year_month") val displayedYearMonth: YearMonth,
        @SerialName("has_restricted_time_intervals") @JsonProperty("has_restricted_time_intervals") @get:JsonProperty("has_restricted_time_intervals") val hasRestrictedTimeIntervals: Boolean,
        @JsonProperty("style") @get:JsonProperty("style") val style: Style
    ) : CalendarItem() {

        enum class Style {
            @JsonProperty("available")
            AVAILABLE,

            @JsonProperty("invisible")
            INVISIBLE,

            @JsonProperty("selection_interval_end")
            SELECTION_INTERVAL_END,

            @JsonProperty("selection_interval_middle")
            SELECTION_INTERVAL_MIDDLE,

            @JsonProperty("selection_interval_start")
            SELECTION_INTERVAL_START,

            @JsonProperty("selection_standalone")
            SELECTION_STANDALONE,

            @JsonProperty("unavailable")
            UNAVAILABLE
        }

    }

}
