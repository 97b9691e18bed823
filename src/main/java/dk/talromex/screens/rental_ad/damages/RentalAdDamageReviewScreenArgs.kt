package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Opens the review of the damages registered on the given rental ad.
 */
@Serializable
data class RentalAdDamageReviewScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
