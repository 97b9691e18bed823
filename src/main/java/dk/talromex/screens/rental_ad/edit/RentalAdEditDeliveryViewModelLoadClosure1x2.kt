package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.screens.ScreenState

/**
 * Load success handler; publishes the fetched delivery as Updated contents with all dialog and
 * progress flags false.
 */
internal class RentalAdEditDeliveryViewModelLoadClosure1x2(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (RentalAdEditDelivery) -> Unit {
    override suspend fun invoke(delivery: RentalAdEditDelivery) {
        viewModel.withStateSnapshot { state ->
            // Treat the loaded delivery as saved
            val saved = delivery
            // Reloading replaces any earlier saved copy, so the loaded value does not
            // count as an unsaved edit.
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditDeliveryScreenContents("", delivery, saved, false, false, false)
            ).let {
                viewModel.updateState(it)
            }
        }
    }
}
