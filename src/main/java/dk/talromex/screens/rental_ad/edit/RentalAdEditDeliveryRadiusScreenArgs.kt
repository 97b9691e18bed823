package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * @param rentalAdId Rental ad whose delivery radius is edited.
 */
data class RentalAdEditDeliveryRadiusScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
