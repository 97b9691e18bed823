/*
 * Holds what the picker view renders: calendar items, locale formatting, min and max bounds,
 * restricted intervals, a time zone and the chosen from and to dates, which may be null. Unlike
 * the launch arguments, it has no preferred calendar range or scroll date and carries a list of
 * calendar items instead.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

data class DateIntervalPickerScreenContents(
    @JsonProperty("calendar_items")
    val calendarItems: List<CalendarItem>,
    @JsonProperty("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("from_date")
    val fromDate: LocalDate?,
    @JsonProperty("max_date")
    val maxDate: LocalDate,
    @JsonProperty("min_date")
    val minDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone")
    val timeZone: ZoneId,
    @JsonProperty("to_date")
    val toDate: LocalDate?
)
