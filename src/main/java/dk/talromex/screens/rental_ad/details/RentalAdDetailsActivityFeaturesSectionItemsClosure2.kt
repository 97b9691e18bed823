package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

// Stable list key for a feature row, derived from its position.
internal object RentalAdDetailsActivityFeaturesSectionItemsClosure2 : (Int, RentalAdDetails.Features.Element) -> Any {
    /**
     * The key depends only on position, so reordering features gives an element the key of
     * whichever feature used to sit there.
     */
    override fun invoke(index: Int, element: RentalAdDetails.Features.Element): Any {
        return "features_section_element_$index"
    }
}
