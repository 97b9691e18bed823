/*
 * Produces a copy of the screen contents with showFeedbackDialog set to false, carrying every
 * other field over from the input.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogDismissClosure1x2 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) = contents.copy(
        showFeedbackDialog = false,
    )
}
