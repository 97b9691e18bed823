/*
 * Reads the showFeedbackDialog flag from contents; canProceed does not consult it.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsShowFeedbackDialogClosure : (RentalAdEditDeliveryScreenContents) -> Boolean {
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean =
        contents.showFeedbackDialog
}
