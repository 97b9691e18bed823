/*
 * Returns a copy of the screen contents with the feedback dialog flag cleared, leaving every other
 * field unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnFeedbackDialogDismissClosure1x2 :
    suspend (RentalAdEditDeliveryScreenContents) -> RentalAdEditDeliveryScreenContents {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDeliveryScreenContents =
        contents.copy(showFeedbackDialog = false)
}
