/*
 * Screen contents wrapping one RentalAdEditRecommendations value; as a data class, equality
 * compares that value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.screens.ScreenContents

data class RentalAdEditRecommendationsScreenContents(
    val rentalAdEditRecommendations: RentalAdEditRecommendations,
) : ScreenContents
