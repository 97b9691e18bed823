package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendTimeInterval
import java.util.Calendar

/**
 * Helpers for working with dates and times beyond what java.time and Calendar offer directly.
 */
object DateAndTimeExtraExtensions {

    // The same day at midnight: hour, minute, second and millisecond are cleared.
    fun Calendar.withoutTime(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    var Calendar.year: Int
        get() = get(Calendar.YEAR)
        set(value) = set(Calendar.YEAR, value)

    // Zero-based, as Calendar.MONTH is.
    var Calendar.month: Int
        get() = get(Calendar.MONTH)
        set(value) = set(Calendar.MONTH, value)

    var Calendar.dayOfMonth: Int
        get() = get(Calendar.DAY_OF_MONTH)
        set(value) = set(Calendar.DAY_OF_MONTH, value)

    var Calendar.hourOfDay: Int
        get() = get(Calendar.HOUR_OF_DAY)
        set(value) = set(Calendar.HOUR_OF_DAY, value)

    var Calendar.minute: Int
        get() = get(Calendar.MINUTE)
        set(value) = set(Calendar.MINUTE, value)

    // An interval of one day's times is empty when it ends where it starts, e.g. 00:00 to 00:00.
    fun BackendTimeInterval.isNotEmpty(): Boolean = fromTime < toTime
}
