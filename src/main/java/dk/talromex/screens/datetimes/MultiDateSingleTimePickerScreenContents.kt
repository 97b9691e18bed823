/*
 * Holds the decoded state of a screen that pairs a list of dates with one time of day, keyed by
 * the backend's snake_case field names. Custom serializers convert each date, the times, the min
 * and max date-times and the zone while decoding. The optional bottom sheet is a sealed variant
 * carrying time picker settings.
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
 * Each element of dates goes through BackendDateSerializer on its own. time and bottomSheetContent
 * may be null, while defaultTime may not. calendarScrollIndex and timeStep carry no range checks
 * here.
 */
@Serializable
data class MultiDateSingleTimePickerScreenContents(

    @SerialName("bottom_sheet_content")
    val bottomSheetContent: BottomSheetContent?,

    @SerialName("calendar_items")
    val calendarItems: List<CalendarItem>,

    @SerialName("calendar_items_scroll_index")
    val calendarScrollIndex: Int,

    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,

    @SerialName("dates")
    val dates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,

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
     * Being sealed and serializable, its variants are written with a discriminator naming the
     * concrete subtype.
     */
    @Serializable
    sealed interface BottomSheetContent {

        /**
         * The discriminator value for this variant is time_picker. Its field keeps a camelCase
         * serial name, unlike the outer class.
         */
        @Serializable
        @SerialName("time_picker")
        data class TimePicker(
            @SerialName("timePickerConfiguration")
            val timePickerConfiguration: TimePickerConfiguration,
        ) : BottomSheetContent
    }
}
