/*
 * Serializable arguments for the calendar block screen: the dates, each encoded through
 * BackendDateSerializer, and the rental ad id, which also serves as identifier.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class RentalAdEditCalendarBlockScreenArgs(
    val dates: List<@Serializable(BackendDateSerializer::class) LocalDate>,
    val rentalAdId: Long
) : ScreenArgs, Identifiable<Long> {
    override val identifier: Long = rentalAdId
}
