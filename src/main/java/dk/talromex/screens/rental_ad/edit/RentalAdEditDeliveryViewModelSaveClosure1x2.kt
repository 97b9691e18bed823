package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class RentalAdEditDeliveryViewModelSaveClosure1x2(
    private val model: RentalAdEditDeliveryViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(arg: Unit) {
        // The success HUD is shown before the saved snapshot is updated, and it is shown even when
        // nothing changed.
        model.showProgressHUD(ProgressHUDState.success(L10n.Shared.saved))

        // Only mark as saved when the edited delivery differs from the last saved one
        model.updateExistingContentsIfNeeded(
            { oldContents -> oldContents.rentalAdEditDelivery != oldContents.rentalAdEditDeliverySaved },
            { oldContents -> oldContents.copy(rentalAdEditDeliverySaved = oldContents.rentalAdEditDelivery) }
        )
    }
}
