/*
 * Derives a lazy-list key for each range price from its identifier; for example, identifier 7
 * gives "pricing_section_range_price_7".
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

internal object RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure3 : Function1<RentalAdEditDeliveryRadius.PricingSection.RangePrice, Any> {
    override fun invoke(item: RentalAdEditDeliveryRadius.PricingSection.RangePrice): Any {
        // Equal identifiers yield equal keys.
        return "pricing_section_range_price_${item.identifier}"
    }
}
