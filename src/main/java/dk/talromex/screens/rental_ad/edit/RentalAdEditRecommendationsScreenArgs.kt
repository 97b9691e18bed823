package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Identifies which rental ad the recommendations screen loads.
 */
data class RentalAdEditRecommendationsScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
