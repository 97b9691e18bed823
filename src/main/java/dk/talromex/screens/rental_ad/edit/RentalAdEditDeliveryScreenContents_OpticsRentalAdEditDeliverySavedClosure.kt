/*
 * Reads rentalAdEditDeliverySaved, the value canProceed holds rentalAdEditDelivery against; if
 * they are equal, canProceed is false.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

object RentalAdEditDeliveryScreenContents_OpticsRentalAdEditDeliverySavedClosure : (RentalAdEditDeliveryScreenContents) -> RentalAdEditDelivery {
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDelivery =
        contents.rentalAdEditDeliverySaved
}
