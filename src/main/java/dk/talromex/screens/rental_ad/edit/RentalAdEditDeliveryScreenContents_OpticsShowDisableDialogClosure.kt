/*
 * Reads the showDisableDialog flag from contents; canProceed does not look at it.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsShowDisableDialogClosure : (RentalAdEditDeliveryScreenContents) -> Boolean {
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean =
        contents.showDisableDialog
}
