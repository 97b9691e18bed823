/*
 * Serializable calendar-day variant that pairs a date with the RentalAdOccupancy data for that
 * day.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
@SerialName("occupied")
data class OccupiedRentalAdCalendarDayOccupancy(
    override val date: @Serializable(with = BackendDateSerializer::class) LocalDate,
    val rentalAdOccupancy: RentalAdOccupancy,
) : RentalAdCalendarDayOccupancy()
