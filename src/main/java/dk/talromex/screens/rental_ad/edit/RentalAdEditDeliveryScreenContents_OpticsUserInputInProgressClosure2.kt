/*
 * Returns contents.copy with userInputInProgress set to value; true blocks canProceed, and false
 * lets the delivery checks decide.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsUserInputInProgressClosure2 : (RentalAdEditDeliveryScreenContents, Boolean) -> RentalAdEditDeliveryScreenContents {
    override fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
        value: Boolean,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(userInputInProgress = value)
}
