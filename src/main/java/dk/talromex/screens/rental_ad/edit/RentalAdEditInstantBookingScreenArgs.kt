package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * @param rentalAdId Rental ad to edit.
 */
data class RentalAdEditInstantBookingScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
