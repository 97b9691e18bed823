/*
 * Carries one rental ad damage picture as the contents type of the full-screen picture screen
 * view.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

data class FullScreenRentalAdDamagePictureScreenContents(
  val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
)
