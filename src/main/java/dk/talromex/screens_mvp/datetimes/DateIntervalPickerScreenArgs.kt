/*
 * Holds the inputs a date interval picker screen is launched with, which Jackson maps to
 * snake_case keys: the min and max bounds, a preferred calendar range, restricted intervals, a
 * time zone, and an optional selection and scroll date that may be null.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

data class DateIntervalPickerScreenArgs(
    @JsonProperty("from_date")
    val fromDate: LocalDate?,
    @JsonProperty("max_date")
    val maxDate: LocalDate,
    @JsonProperty("min_date")
    val minDate: LocalDate,
    @JsonProperty("preferred_calendar_end_date")
    val preferredCalendarEndDate: LocalDate,
    @JsonProperty("preferred_calendar_start_date")
    val preferredCalendarStartDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("scroll_date")
    val scrollDate: LocalDate?,
    @JsonProperty("time_zone")
    val timeZone: ZoneId,
    @JsonProperty("to_date")
    val toDate: LocalDate?
) : ScreenArgs {

    /**
     * The annotation on the getter keeps this inherited default out of the serialized JSON.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
