/*
 * Describes a serializable request for marking rental ad calendar dates as occupied: explicit
 * dates, an optional recurrence and a time of day. Dates and times go through the backend date and
 * time serializers. Time is sealed, so its two variants are told apart by their serial names when
 * encoded.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime

@Serializable
@Suppress("detekt:PublicApiBreakingChange")
data class RentalAdCalendarOccupancyCreate(
    val dates: List<
            @Serializable(with = BackendDateSerializer::class)
            LocalDate,
            >,
    val recurring: Recurring?,
    val time: Time,
) {
    /**
     * The until date is nullable, so a recurrence can be encoded without an end date.
     */
    @Serializable
    @Suppress("detekt:PublicApiBreakingChange")
    data class Recurring(
        val periodicity: RentalAdCalendarOccupancyPeriodicity,
        @Serializable(with = BackendDateSerializer::class)
        val until: LocalDate?,
    )

    @Serializable
    @Suppress("detekt:PublicApiBreakingChange")
    sealed interface Time {
        /**
         * All-day and interval are the only variants, and exactly one applies to the whole dates
         * list; intervals declare no start-before-end check here.
         */
        @Serializable
        @SerialName("all_day")
        data object AllDay : Time

        @Serializable
        @SerialName("interval")
        data class Interval(
            @Serializable(with = BackendTimeSerializer::class)
            val start: LocalTime,
            @Serializable(with = BackendTimeSerializer::class)
            val end: LocalTime,
        ) : Time
    }
}
