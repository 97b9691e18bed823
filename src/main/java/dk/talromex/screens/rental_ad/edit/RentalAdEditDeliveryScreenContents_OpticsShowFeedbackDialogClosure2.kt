/*
 * Returns contents.copy with only showFeedbackDialog named; canProceed reads no dialog flag, so
 * this setter leaves that check alone.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryScreenContents_OpticsShowFeedbackDialogClosure2 : (RentalAdEditDeliveryScreenContents, Boolean) -> RentalAdEditDeliveryScreenContents {
    override fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
        value: Boolean,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(showFeedbackDialog = value)
}
