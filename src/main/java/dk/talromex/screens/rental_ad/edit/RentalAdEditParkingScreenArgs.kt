package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Identifies which rental ad the parking screen edits.
 */
data class RentalAdEditParkingScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
