/*
 * Holds the data a date picker screen is filled with, mapped by Jackson: each field has its
 * snake_case JSON name on both the constructor parameter and the getter, so reading and writing
 * use the same keys.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

data class DatePickerScreenContents(
    @JsonProperty("calendar_items")
    @get:JsonProperty("calendar_items")
    val calendarItems: List<CalendarItem>,
    @JsonProperty("date")
    @get:JsonProperty("date")
    val date: LocalDate?,
    @JsonProperty("date_and_time_locale")
    @get:JsonProperty("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("max_date")
    @get:JsonProperty("max_date")
    val maxDate: LocalDate,
    @JsonProperty("min_date")
    @get:JsonProperty("min_date")
    val minDate: LocalDate,
    @JsonProperty("time_zone")
    @get:JsonProperty("time_zone")
    val timeZone: ZoneId
)
