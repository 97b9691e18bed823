/*
 * Gives every range price the same content type, "pill_cell", so the lazy list may reuse
 * compositions between any of those rows.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

internal object RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure4 :
    Function1<RentalAdEditDeliveryRadius.PricingSection.RangePrice, Any?> {
    override fun invoke(it: RentalAdEditDeliveryRadius.PricingSection.RangePrice): Any? {
        return "pill_cell"
    }
}
