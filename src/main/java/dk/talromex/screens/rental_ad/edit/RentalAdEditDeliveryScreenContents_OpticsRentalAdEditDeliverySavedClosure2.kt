/*
 * Returns contents.copy with rentalAdEditDeliverySaved set to value; setting it equal to
 * rentalAdEditDelivery makes canProceed false until the draft changes again.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

object RentalAdEditDeliveryScreenContents_OpticsRentalAdEditDeliverySavedClosure2 : (RentalAdEditDeliveryScreenContents, RentalAdEditDelivery) -> RentalAdEditDeliveryScreenContents {
    override fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
        value: RentalAdEditDelivery,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(rentalAdEditDeliverySaved = value)
}
