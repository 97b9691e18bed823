/*
 * Reads the disableMessage field out of screen contents and returns it unchanged.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsDisableMessageClosure : (RentalAdEditDeliveryScreenContents) -> String {
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): String =
        contents.disableMessage
}
