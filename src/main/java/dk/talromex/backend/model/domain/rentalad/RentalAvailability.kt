/*
 * Holds a rental ad's availability window as decoded by kotlinx.serialization from snake_case JSON
 * keys, with custom serializers for date-times, plain dates, the time zone id and the time
 * intervals. The nested types give an hours-and-minutes shape for an interval. The two interval
 * lists keep BackendTimeInterval values but route each element through a serializer named after
 * that nested interval type.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.BackendTimeIntervalAsRentalAdAvailabilityTimeIntervalSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.ZoneId

/**
 * No property has a default value, so with default Json settings every key must be present in the
 * input. Only the four min/max pickup and return date-times may be null.
 */
@Serializable
data class RentalAvailability(

    @Serializable(with = BackendDateTimeSerializer::class)
    @SerialName("max_pickup")
    val maxPickupDateTime: BackendDateTime?,

    @Serializable(with = BackendDateTimeSerializer::class)
    @SerialName("max_return")
    val maxReturnDateTime: BackendDateTime?,

    @Serializable(with = BackendDateTimeSerializer::class)
    @SerialName("min_pickup")
    val minPickupDateTime: BackendDateTime?,

    @Serializable(with = BackendDateTimeSerializer::class)
    @SerialName("min_return")
    val minReturnDateTime: BackendDateTime?,

    @SerialName("partially_unavailable_dates")
    val partiallyUnavailableDates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,

    @SerialName("subtitle")
    val subtitle: String,

    @Serializable(with = TimeZoneSerializer::class)
    @SerialName("time_zone_id")
    val timeZone: ZoneId,

    @SerialName("unavailable_pickup_dates")
    val unavailablePickupDates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,

    // TimeIntervals used masked as RentalAdAvailabilityTimeInterval
    @SerialName("unavailable_pickup_intervals")
    val unavailablePickupTimeIntervals: List<@Serializable(with = BackendTimeIntervalAsRentalAdAvailabilityTimeIntervalSerializer::class) BackendTimeInterval>,

    // TimeIntervals used masked as RentalAdAvailabilityTimeInterval
    @SerialName("unavailable_return_intervals")
    val unavailableReturnTimeIntervals: List<@Serializable(with = BackendTimeIntervalAsRentalAdAvailabilityTimeIntervalSerializer::class) BackendTimeInterval>,

    @SerialName("unavailable_return_dates")
    val unavailableReturnDates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>
) {
    // A from/to pair of clock times. Nothing here checks that from comes before to.
    @Serializable
    data class RentalAdAvailabilityTimeInterval(
        @SerialName("from")
        val fromTime: RentalAdAvailabilityTime,

        @SerialName("to")
        val toTime: RentalAdAvailabilityTime
    ) {
        /**
         * Hours and minutes are plain Ints with no range check, so values such as hours 25 or
         * minutes 75 are accepted unchanged.
         */
        @Serializable
        data class RentalAdAvailabilityTime(
            @SerialName("hours")
            val hours: Int,

            @SerialName("minutes")
            val minutes: Int
        )
    }
}
