/*
 * Returns contents.copy with rentalAdEditDelivery set to value; this alone can flip canProceed,
 * which compares it to the saved delivery.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

object RentalAdEditDeliveryScreenContents_OpticsRentalAdEditDeliveryClosure2 : (RentalAdEditDeliveryScreenContents, RentalAdEditDelivery) -> RentalAdEditDeliveryScreenContents {
    override fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
        value: RentalAdEditDelivery,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(rentalAdEditDelivery = value)
}
