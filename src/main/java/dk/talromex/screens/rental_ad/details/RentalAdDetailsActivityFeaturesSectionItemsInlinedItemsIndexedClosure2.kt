package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

// Content type for the feature rows: every row is rendered as the same kind of cell.
class RentalAdDetailsActivityFeaturesSectionItemsInlinedItemsIndexedClosure2(private val items: List<RentalAdDetails.Features.Element>) : (Int) -> Any? {
    /**
     * Every index maps to the same content type, so the lazy list can reuse any feature cell's
     * composition for any other feature row.
     */
    override fun invoke(index: Int): Any? {
        val element = items[index]
        return "cell"
    }

}
