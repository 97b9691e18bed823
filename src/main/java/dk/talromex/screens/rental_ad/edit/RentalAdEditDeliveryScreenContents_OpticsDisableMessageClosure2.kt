/*
 * Setter for disableMessage: returns contents.copy with disableMessage set to value and no other
 * field named in the call.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsDisableMessageClosure2 : (RentalAdEditDeliveryScreenContents, String) -> RentalAdEditDeliveryScreenContents {
    override fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
        value: String,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(disableMessage = value)
}
