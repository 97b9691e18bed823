/*
 * Adapts an indexed key function for rules elements into an index-only lookup that passes both the
 * index and the element at that index.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

class RentalAdDetailsActivityRulesSectionItemsInlinedItemsIndexedClosure(private val key: (Int, RentalAdDetails.Rules.Element) -> Any, private val items: List<RentalAdDetails.Rules.Element>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index must be below items.size, or the lookup throws.
        return key.invoke(index, items[index])
    }
}
