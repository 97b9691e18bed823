/*
 * Serializable screen contents holding a single rental ad damage picture for the full-screen
 * picture screen.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenRentalAdDamagePictureScreenContents(
    val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
) : ScreenContents
