/*
 * Returns contents.copy with only showDisableDialog named; canProceed reads no dialog flag, so
 * this setter leaves that check alone.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsShowDisableDialogClosure2 : (RentalAdEditDeliveryScreenContents, Boolean) -> RentalAdEditDeliveryScreenContents {
    override fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
        value: Boolean,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(showDisableDialog = value)
}
