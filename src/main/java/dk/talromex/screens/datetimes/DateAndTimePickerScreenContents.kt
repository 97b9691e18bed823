/*
 * Holds the state of a date-and-time picker screen as one serializable value, read from or written
 * to JSON under snake_case keys. Date, time, bound and zone fields go through the backend's own
 * serializers, and an optional bottom sheet is chosen among sealed subtypes by its serial name.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * No property has a default, so every key must appear in the input; only date, time and
 * bottomSheetContent may hold null.
 */
@Serializable
data class DateAndTimePickerScreenContents(
    @SerialName("bottom_sheet_content")
    val bottomSheetContent: BottomSheetContent?,
    @SerialName("calendar_items")
    val calendarItems: List<CalendarItem>,
    @SerialName("calendar_items_scroll_index")
    val calendarScrollIndex: Int,
    @Serializable(with = BackendDateSerializer::class)
    @SerialName("date")
    val date: LocalDate?,
    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @Serializable(with = BackendTimeSerializer::class)
    @SerialName("default_time")
    val defaultTime: LocalTime,
    @Serializable(with = BackendDateTimeSerializer::class)
    @SerialName("max_date_time")
    val maxDateTime: BackendDateTime,
    @Serializable(with = BackendDateTimeSerializer::class)
    @SerialName("min_date_time")
    val minDateTime: BackendDateTime,
    @Serializable(with = BackendTimeSerializer::class)
    @SerialName("time")
    val time: LocalTime?,
    @SerialName("time_step")
    val timeStep: Int,
    @Serializable(with = TimeZoneSerializer::class)
    @SerialName("time_zone")
    val timeZone: ZoneId,
) : ScreenContents {

    /**
     * Being sealed and serializable, each subtype is encoded with a class discriminator whose
     * value is that subtype's serial name.
     */
    @Serializable
    sealed interface BottomSheetContent {

        @Serializable
        @SerialName("time_picker")
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration,
        ) : BottomSheetContent
    }
}
