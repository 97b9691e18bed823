package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * @param rentalAdId Rental ad to edit.
 */
@Serializable
data class RentalAdEditInstantBookingScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
