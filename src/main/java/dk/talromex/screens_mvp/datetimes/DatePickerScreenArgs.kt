/*
 * Holds the date picker's inputs: an optional preselected date, the allowed min and max dates, a
 * preferred calendar span, restricted intervals and a time zone. Jackson maps each of them to a
 * snake_case JSON name for both reading and writing.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs

import java.time.LocalDate
import java.time.ZoneId

/**
 * A null date opens the picker with nothing selected, and the presenter then scrolls to the month
 * of minDate instead.
 */
data class DatePickerScreenArgs(
    @JsonProperty("date")
    @get:JsonProperty("date")
    val date: LocalDate?,
    @JsonProperty("max_date")
    @get:JsonProperty("max_date")
    val maxDate: LocalDate,
    @JsonProperty("min_date")
    @get:JsonProperty("min_date")
    val minDate: LocalDate,
    @JsonProperty("preferred_calendar_end_date")
    @get:JsonProperty("preferred_calendar_end_date")
    val preferredCalendarEndDate: LocalDate,
    @JsonProperty("preferred_calendar_start_date")
    @get:JsonProperty("preferred_calendar_start_date")
    val preferredCalendarStartDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager")
    @get:JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone")
    @get:JsonProperty("time_zone")
    val timeZone: ZoneId
) : ScreenArgs
