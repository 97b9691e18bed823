/*
 * Jackson-mapped state the picker shows: calendar items, a DateAndTimeLocale, the selected dates,
 * the min and max bounds and the time zone. Unlike the arguments, it carries no preferred calendar
 * window and no restricted intervals.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

data class MultiDatePickerScreenContents(
    @JsonProperty("calendar_items") val calendarItems: List<CalendarItem>,
    @JsonProperty("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("dates") val dates: List<LocalDate>,
    @JsonProperty("max_date") val maxDate: LocalDate,
    @JsonProperty("min_date") val minDate: LocalDate,
    @JsonProperty("time_zone") val timeZone: ZoneId
)
