/*
 * Reads the editable rentalAdEditDelivery; canProceed compares it with rentalAdEditDeliverySaved
 * and reads its enabled flag and instructions.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

object RentalAdEditDeliveryScreenContents_OpticsRentalAdEditDeliveryClosure : (RentalAdEditDeliveryScreenContents) -> RentalAdEditDelivery {
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDelivery =
        contents.rentalAdEditDelivery
}
