/*
 * Reports the same content type string for every rental benefit index, so all benefit cells share
 * one type.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

class RentalAdDetailsActivityClosure2(private val items: List<RentalAdDetails.RentalBenefit>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val rentalBenefit = items.get(index)
        return "rental_benefit_cell "
    }
}
