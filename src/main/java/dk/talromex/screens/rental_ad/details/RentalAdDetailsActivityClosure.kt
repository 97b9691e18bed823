/*
 * Produces a list item key by passing each index and its rental benefit to the supplied key
 * function.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

class RentalAdDetailsActivityClosure(private val key: (Int, Any?) -> Any, private val items: List<RentalAdDetails.RentalBenefit>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
