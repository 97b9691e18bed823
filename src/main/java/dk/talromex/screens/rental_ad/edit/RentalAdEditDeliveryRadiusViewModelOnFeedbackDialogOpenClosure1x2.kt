/*
 * Produces a copy of the screen contents with showFeedbackDialog set to true, carrying every other
 * field over from the input.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogOpenClosure1x2 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) = contents.copy(
        showFeedbackDialog = true,
    )
}
