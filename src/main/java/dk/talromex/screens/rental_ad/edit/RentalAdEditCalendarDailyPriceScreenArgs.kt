package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import java.time.LocalDate

/**
 * @param rentalAdId Rental ad whose calendar is edited.
 * @param selectedDates Dates the daily price is set for.
 */
data class RentalAdEditCalendarDailyPriceScreenArgs(
    val rentalAdId: Long,
    val selectedDates: List<LocalDate>,
) : ScreenArgs
