/*
 * Carries the single damage picture that the full-screen screen shows and can return for deletion.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenArgs

data class FullScreenRentalAdDamagePictureScreenArgs(
    val rentalAdDamagePicture: RentalAdDamageDetail.Picture
) : ScreenArgs
