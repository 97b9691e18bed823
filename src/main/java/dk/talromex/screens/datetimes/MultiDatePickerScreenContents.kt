/*
 * Holds the data a multi-date picker screen receives, decoded with kotlinx.serialization from
 * snake_case keys, with each date read by BackendDateSerializer and the zone by
 * TimeZoneSerializer.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.composables.datetimes.CalendarItem
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so a payload missing any key fails to decode. The dates key
 * keeps its Kotlin name, and its serializer applies to each list element rather than the list.
 */
@Serializable
data class MultiDatePickerScreenContents(
    @SerialName("calendar_items")
    val calendarItems: List<CalendarItem>,
    @SerialName("calendar_items_scroll_index")
    val calendarItemsScrollIndex: Int,
    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    val dates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,
    @SerialName("max_date")
    @Serializable(with = BackendDateSerializer::class)
    val maxDate: LocalDate,
    @SerialName("min_date")
    @Serializable(with = BackendDateSerializer::class)
    val minDate: LocalDate,
    @SerialName("time_zone")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId
) : ScreenContents
