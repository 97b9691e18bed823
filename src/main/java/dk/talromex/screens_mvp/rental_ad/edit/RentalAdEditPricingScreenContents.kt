package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing

/**
 * The contents for the rental ad pricing screen: the current pricing and the pending update to it.
 */
data class RentalAdEditPricingScreenContents(
    val rentalAdEditPricing: RentalAdEditPricing,
    val updateRentalAdEditPricing: UpdateRentalAdEditPricing,
)
