/*
 * Answers true only when the feedback dialog is not shown, the inverse of its flag.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnFeedbackDialogOpenClosure1x1 :
    suspend (RentalAdEditDeliveryScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean = !contents.showFeedbackDialog
}
