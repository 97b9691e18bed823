/*
 * Holds a serializable pairing of a numeric occupancy id with a string recurrence id, using
 * snake_case serialized keys.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdCalendarOccupanciesStopRecurrences(
    @SerialName("occupancy_id") val occupancyId: Long,
    @SerialName("recurrence_id") val recurrenceId: String,
)
