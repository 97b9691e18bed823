/*
 * Carries the damage picture that the full-screen picture screen view passes back through
 * finishWithResult when it finishes.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

data class FullScreenRentalAdDamagePictureScreenResult(
  val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
)
