/*
 * Handles contents from a successful update. When save is set, the screen finishes through
 * navigation and the contents are dropped. Otherwise the view model's state becomes Updated with
 * those contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRangePriceViewModelUpdateClosure1x3(
    private val save: Boolean,
    private val viewModel: RentalAdEditDeliveryRangePriceViewModel,
) : suspend (RentalAdEditDeliveryRangePriceScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdEditDeliveryRangePriceScreenContents) {
        if (save) {
            viewModel.navigate(ScreenNavigation.Finish)
        } else {
            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        }
    }
}
