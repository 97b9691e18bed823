/*
 * Pairs a timestamp with the zone it should be read in, so the local date and time are derived on
 * demand.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

data class Moment(
    @JsonProperty("timestamp")
    @get:JsonProperty("timestamp")
    val timestamp: BackendDateTime,
    @JsonProperty("time_zone")
    @get:JsonProperty("time_zone")
    val timeZone: ZoneId
)
{
    companion object
    {
        @Suppress("DEPRECATION")
        fun durationBetween(startInclusive: Moment, endExclusive: Moment): Duration
        {
            // Only the two timestamps enter the result; the time zone of each moment is ignored.
            return BackendDateTime.durationBetween(startInclusive.timestamp, endExclusive.timestamp)
        }
    }

    fun toBackendDate(): LocalDate
    {
        // Each call converts the timestamp through this moment's own zone. toBackendTime repeats
        // the same conversion, so its result matches this date.
        return timestamp.toLocalizedDateTime(this.timeZone).toBackendDate()
    }

    fun toBackendTime(): LocalTime
    {
        return timestamp.toLocalizedDateTime(this.timeZone).toBackendTime()
    }

}
