/*
 * Carries the calendar dates to clear for a rental ad; each date is encoded by
 * BackendDateSerializer, which sets its wire format.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.BackendDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdCalendarOccupanciesClearDates(
    val dates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>
)
