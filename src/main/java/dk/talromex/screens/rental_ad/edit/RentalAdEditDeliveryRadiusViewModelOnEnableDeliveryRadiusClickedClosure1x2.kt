/*
 * Builds new screen contents whose pending update asks to flip the delivery radius, reading the
 * stored enabled flag from rentalAdEditDeliveryRadius.
 */
package dk.talromex.screens.rental_ad.edit

/**
 * For example, a stored enabled of true gives enable = false in the update, and a stored false
 * gives enable = true.
 */
internal class RentalAdEditDeliveryRadiusViewModelOnEnableDeliveryRadiusClickedClosure1x2 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {

    // Requests the opposite of the currently stored delivery radius state.
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) =
        contents.copy(
            updateRentalAdEditDeliveryRadius = contents.updateRentalAdEditDeliveryRadius
                .copy(
                    enable = !contents.rentalAdEditDeliveryRadius
                        .deliverCarSection.deliveryRadius.enabled
                )
        )
}
