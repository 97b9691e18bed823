/*
 * Serializable arguments for the full-screen damage picture screen, carrying the one picture whose
 * URL it loads.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenRentalAdDamagePictureScreenArgs public constructor(
  val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
) : ScreenArgs
