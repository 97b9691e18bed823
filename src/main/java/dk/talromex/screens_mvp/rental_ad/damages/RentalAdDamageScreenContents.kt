/*
 * Screen contents pairing the shown damage detail with a pending-upload flag, which both
 * picture-refresh outcomes clear.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

data class RentalAdDamageScreenContents(
    val rentalAdDamageDetail: RentalAdDamageDetail,
    val uploadingRentalAdDamagePicture: Boolean
)
