/*
 * Serializable screen argument that holds just one rental ad id.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditRecommendationsScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
