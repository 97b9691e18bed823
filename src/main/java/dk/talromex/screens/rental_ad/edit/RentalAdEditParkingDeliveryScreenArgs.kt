package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Identifies which rental ad the screen edits.
 */
data class RentalAdEditParkingDeliveryScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
