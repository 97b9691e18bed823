package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Identifies which rental ad the delivery edit screen loads and updates.
 */
data class RentalAdEditDeliveryScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
