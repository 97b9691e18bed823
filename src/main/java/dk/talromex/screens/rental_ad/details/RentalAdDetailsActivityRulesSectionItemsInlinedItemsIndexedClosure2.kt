/*
 * Returns the same content type, cell, for every rules element index, so all rules rows share one
 * content type.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

class RentalAdDetailsActivityRulesSectionItemsInlinedItemsIndexedClosure2(private val items: List<RentalAdDetails.Rules.Element>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val element = items[index]
        return "cell"
    }
}
