/*
 * Bundles the values behind a daily price edit screen, passed around as ScreenContents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.screens.ScreenContents
import java.util.Locale

/**
 * Being a data class, it compares by value and gets copy, so changing one field, such as
 * dailyPriceText, means building a new instance; amount and text may be null.
 */
data class RentalAdEditCalendarDailyPriceScreenContents(
    val dailyPriceAmount: Int?,
    val dailyPriceText: String?,
    val locale: Locale,
    val rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice,
    val updateRentalAdCalendarDailyPrice: UpdateRentalAdCalendarDailyPrice
) : ScreenContents
