/*
 * Holds the state of a screen for picking a date interval, decoded by kotlinx.serialization from
 * JSON with snake_case keys. Dates go through BackendDateSerializer and the zone through
 * TimeZoneSerializer, so their formats are set there, not here.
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
 * The bounds minDate and maxDate and the time zone must not be null, but fromDate and toDate may
 * be, so an interval with either end unset still decodes.
 */
@Serializable
data class DateIntervalPickerScreenContents(
    @SerialName("calendar_items")
    val calendarItems: List<CalendarItem>,
    @SerialName("calendar_items_scroll_index")
    val calendarItemsScrollIndex: Int,
    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @SerialName("from_date")
    @Serializable(with = BackendDateSerializer::class)
    val fromDate: LocalDate?,
    @SerialName("max_date")
    @Serializable(with = BackendDateSerializer::class)
    val maxDate: LocalDate,
    @SerialName("min_date")
    @Serializable(with = BackendDateSerializer::class)
    val minDate: LocalDate,
    @SerialName("time_zone")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId,
    @SerialName("to_date")
    @Serializable(with = BackendDateSerializer::class)
    val toDate: LocalDate?,
) : ScreenContents
