package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The weekly times at which the owner can hand over and take back the keys, one entry per weekday.
 */
@Serializable
data class KeyExchangeSchedule(
    val days: List<Day>,
    @SerialName("multiple_cars")
    val multipleCars: Boolean,
) {
    /**
     * Only a PARTIAL day lists its time intervals; a FULL or NONE day needs none.
     */
    @Serializable
    data class Day(
        @SerialName("day")
        val dayName: DayName,
        val availability: Availability,
        val intervals: List<KeyExchangeScheduleTimeInterval>,
    ) {
        @Serializable
        enum class Availability {
            @SerialName("full")
            FULL,

            @SerialName("partial")
            PARTIAL,

            @SerialName("none")
            NONE,
        }

        @Serializable
        enum class DayName {
            @SerialName("monday")
            MONDAY,

            @SerialName("tuesday")
            TUESDAY,

            @SerialName("wednesday")
            WEDNESDAY,

            @SerialName("thursday")
            THURSDAY,

            @SerialName("friday")
            FRIDAY,

            @SerialName("saturday")
            SATURDAY,

            @SerialName("sunday")
            SUNDAY,
        }
    }
}
