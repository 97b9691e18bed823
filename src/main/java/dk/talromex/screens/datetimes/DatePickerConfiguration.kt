/*
 * Holds the date a picker starts on, its locale and the lowest and highest dates it allows. It is
 * serializable, with snake_case names for the locale and bounds and every date read and written by
 * BackendDateSerializer. configurationIsValid checks the start date against the bounds.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class DatePickerConfiguration(
    @Serializable(BackendDateSerializer::class)
    val date: LocalDate,
    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @Serializable(BackendDateSerializer::class)
    @SerialName("max_date")
    val maxDate: LocalDate,
    @Serializable(BackendDateSerializer::class)
    @SerialName("min_date")
    val minDate: LocalDate,
) {
    fun configurationIsValid(): Boolean {
        return with(DateAndTimeExtraExtensions) {
            // Bounds go to BackendDateInterval in min-then-max order. The with block brings
            // containsEndInclusive from DateAndTimeExtraExtensions into scope, and that function's
            // answer on whether date lies in the interval is returned unchanged.
            BackendDateInterval(minDate, maxDate).containsEndInclusive(date)
        }
    }
}
