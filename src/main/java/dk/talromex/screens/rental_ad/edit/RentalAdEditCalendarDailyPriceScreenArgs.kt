package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * @param rentalAdId Rental ad whose calendar is edited.
 * @param selectedDates Dates the daily price is set for.
 */
@Serializable
data class RentalAdEditCalendarDailyPriceScreenArgs(
    val rentalAdId: Long,
    val selectedDates: List<@Serializable(BackendDateSerializer::class) LocalDate>,
) : ScreenArgs
