/*
 * Marks the delivery radius as disabled in the pending update held by the screen contents,
 * attaching the feedback supplied at construction.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius

internal class RentalAdEditDeliveryRadiusViewModelOnDisableConfirmationConfirmedClosure1x2(
    private val disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback?
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {

    /**
     * Only the updateRentalAdEditDeliveryRadius part is replaced; a null disableFeedback is
     * written as null and overwrites any earlier feedback.
     */
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) = contents.copy(
        updateRentalAdEditDeliveryRadius = contents
            .updateRentalAdEditDeliveryRadius
            .copy(
                deliveryRadiusDisabled = true,
                disableFeedback = disableFeedback
            )
    )
}
