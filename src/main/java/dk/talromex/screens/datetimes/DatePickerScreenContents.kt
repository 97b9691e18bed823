/*
 * Holds the serializable data for a date picker screen: calendar items with a scroll index, an
 * optional chosen date, the allowed date range, a locale and a time zone, all under snake_case
 * JSON keys.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.composables.datetimes.CalendarItem
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.ZoneId

/**
 * The date is nullable, so contents can be decoded with no date chosen, while both range bounds
 * and the time zone are required.
 */
@Serializable
data class DatePickerScreenContents(
    @SerialName("calendar_items") val calendarItems: List<CalendarItem>,
    @SerialName("calendar_items_scroll_index") val calendarItemsScrollIndex: Int,
    @SerialName("date") @Serializable(with = BackendDateSerializer::class) val date: LocalDate?,
    @SerialName("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @SerialName("max_date") @Serializable(with = BackendDateSerializer::class) val maxDate: LocalDate,
    @SerialName("min_date") @Serializable(with = BackendDateSerializer::class) val minDate: LocalDate,
    @SerialName("time_zone") @Serializable(with = TimeZoneSerializer::class) val timeZone: ZoneId,
) : ScreenContents
