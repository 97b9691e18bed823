/*
 * Sealed base for the per-day calendar variants, decoded to a subclass by its SerialName.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.data.mappers.BackendDateSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
sealed class RentalAdCalendarDayOccupancy {
    /**
     * Each subclass overrides this date with the same serializer.
     */
    abstract val date: @Serializable(with = BackendDateSerializer::class) LocalDate
    companion object;
}
