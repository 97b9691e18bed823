package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The damages registered on the rental ad, as last loaded from the backend.
 */
@Serializable
data class RentalAdDamageReviewScreenContents(
    val rentalAdDamages: RentalAdDamages,
) : ScreenContents
