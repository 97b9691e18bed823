/*
 * Serializable screen result that carries one rental ad damage picture back from the full-screen
 * picture screen.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenRentalAdDamagePictureScreenResult(
    val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
) : ScreenResult
