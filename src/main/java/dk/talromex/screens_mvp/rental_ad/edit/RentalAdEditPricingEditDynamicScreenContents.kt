/*
 * Holds the contents that the dynamic-pricing edit screen works with.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic

/**
 * Pairs a RentalAdEditPricingEditDynamic with an UpdateRentalAdEditPricingEditDynamic; both fields
 * are required and non-null.
 */
data class RentalAdEditPricingEditDynamicScreenContents(
    val rentalAdEditPricingEditDynamic: RentalAdEditPricingEditDynamic,
    val updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic,
)
