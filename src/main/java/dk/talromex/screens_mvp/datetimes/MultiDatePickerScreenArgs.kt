/*
 * Jackson-mapped arguments that open the multi-date picker: the preselected dates, the min and max
 * bounds, a preferred calendar start and end, a DateTimeIntervalsManager of restricted intervals,
 * and a time zone. Implementing ScreenArgs lets screens accept it as their arguments.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

data class MultiDatePickerScreenArgs(
    @JsonProperty("dates") val dates: List<LocalDate>,
    @JsonProperty("max_date") val maxDate: LocalDate,
    @JsonProperty("min_date") val minDate: LocalDate,
    @JsonProperty("preferred_calendar_end_date") val preferredCalendarEndDate: LocalDate,
    @JsonProperty("preferred_calendar_start_date") val preferredCalendarStartDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager") val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone") val timeZone: ZoneId
) : ScreenArgs
