/*
 * Serializable calendar-day variant that carries only a date and no occupancy data.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.data.mappers.BackendDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
@SerialName("placeholder")
data class PlaceholderRentalAdCalendarDayOccupancy(
    override val date: @Serializable(with = BackendDateSerializer::class) LocalDate,
) : RentalAdCalendarDayOccupancy()
