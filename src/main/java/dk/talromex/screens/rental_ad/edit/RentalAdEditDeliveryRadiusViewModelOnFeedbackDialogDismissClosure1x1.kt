/*
 * Returns the contents' showFeedbackDialog flag as is, true exactly when the feedback dialog is
 * marked as shown.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogDismissClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean = contents.showFeedbackDialog
}
