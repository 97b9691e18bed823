/*
 * Setter half of the enabled-flag pair: returns a copy of the delivery with only enabled replaced
 * by the given value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

object RentalAdEditDeliveryViewModelSpecialInlinedGetEnabledClosure2 : (RentalAdEditDelivery, Boolean) -> RentalAdEditDelivery {
    override fun invoke(state: RentalAdEditDelivery, value: Boolean): RentalAdEditDelivery = state.copy(enabled = value)
}
