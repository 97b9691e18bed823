/*
 * Turns a String message into a Failed screen state on the view model, with null as the first
 * ErrorContents value.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRangePriceViewModelUpdateClosure1x2(
    private val viewModel: RentalAdEditDeliveryRangePriceViewModel,
) : suspend (String) -> Unit {

    override suspend fun invoke(message: String) {
        viewModel.updateState(
            ScreenState.Failed(
                ScreenState.Failed.ErrorContents(null, message),
            ),
        )
    }
}
