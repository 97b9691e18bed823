/*
 * Opens the feedback dialog by returning a copy of the screen contents with showFeedbackDialog set
 * to true.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnFeedbackDialogOpenClosure1x2() : suspend (RentalAdEditDeliveryScreenContents) -> RentalAdEditDeliveryScreenContents {
    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDeliveryScreenContents {
        return contents.copy(showFeedbackDialog = true)
    }
}
