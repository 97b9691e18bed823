/*
 * Getter half of a pair of closures over a delivery's enabled flag; returns the flag unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

object RentalAdEditDeliveryViewModelSpecialInlinedGetEnabledClosure : (RentalAdEditDelivery) -> Boolean {
    override fun invoke(state: RentalAdEditDelivery): Boolean = state.enabled
}
