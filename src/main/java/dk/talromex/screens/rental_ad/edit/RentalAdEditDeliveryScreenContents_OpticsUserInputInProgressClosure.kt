/*
 * Reads userInputInProgress; while it is true, canProceed is false whatever the delivery values.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsUserInputInProgressClosure : (RentalAdEditDeliveryScreenContents) -> Boolean {
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean =
        contents.userInputInProgress
}
