/*
 * Derives a lazy-list key for a rental benefit from its position in the list.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

internal object RentalAdDetailsActivityRentalBenefitsSectionItemsClosure : (Int, RentalAdDetails.RentalBenefit) -> Any {
    override fun invoke(index: Int, benefit: RentalAdDetails.RentalBenefit): Any {
        // Index 2 yields rental_benefits_section_rental_benefit_2. The benefit is ignored, so keys
        // follow position, not content.
        return "rental_benefits_section_rental_benefit_" + index
    }
}
