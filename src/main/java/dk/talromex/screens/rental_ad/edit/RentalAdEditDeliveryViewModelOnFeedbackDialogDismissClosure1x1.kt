/*
 * Answers whether the feedback dialog is currently shown, read straight from the contents' flag.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnFeedbackDialogDismissClosure1x1 :
    suspend (RentalAdEditDeliveryScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean = contents.showFeedbackDialog
}
