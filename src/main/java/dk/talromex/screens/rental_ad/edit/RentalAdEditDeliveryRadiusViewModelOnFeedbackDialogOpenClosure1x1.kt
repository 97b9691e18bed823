/*
 * Returns the negation of showFeedbackDialog, so it yields true only while the dialog is not
 * shown.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogOpenClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean = !contents.showFeedbackDialog
}
