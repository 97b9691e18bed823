/*
 * Builds new contents for the delivery range price screen by posting the pending price update to
 * the backend and rebuilding the contents from the reply. The class is itself a suspend function
 * that takes a Raise<String>, so any failure comes out through that Raise.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRangePriceViewModelUpdateClosure1x1(
    private val stateSnapshot: ScreenState<RentalAdEditDeliveryRangePriceScreenContents>,
    private val viewModel: RentalAdEditDeliveryRangePriceViewModel,
    private val save: Boolean,
) : suspend (Raise<String>) -> RentalAdEditDeliveryRangePriceScreenContents {

    override suspend fun invoke(collector: Raise<String>): RentalAdEditDeliveryRangePriceScreenContents {
        // Takes the pending update from the snapshot. If the snapshot has no contents, it uses the
        // view model's empty update instead.
        val updateRentalAdPrice = stateSnapshot
            .contentsOrNull()?.updateRentalAdEditDeliveryRangePrice ?: viewModel.updateRentalAdEditDeliveryRangePriceEmpty

        // Runs the request, with a failure mapped to a String error
        val rentalAdEditDeliveryRangePrice = with(collector) {
            // bind raises the mapped String error through collector, so on failure the lines below
            // never run and the view model is left unchanged.
            with(RentalAdEndpoints) { viewModel.backendClient.postRentalAdEditDeliveryRangePrice(viewModel.args.rentalAdId, updateRentalAdPrice.copy(save = save)) }.mapLeft(RentalAdEditDeliveryRangePriceViewModelUpdateRentalAdEditDeliveryRangePriceClosure1x1x1()).bind()
        }
        viewModel.maximumPriceAmountFloatValue = rentalAdEditDeliveryRangePrice.maxPriceAmount.floatValue

        return RentalAdEditDeliveryRangePriceScreenContents(
            locale = viewModel.locale,
            priceAmountText = with(viewModel) { rentalAdEditDeliveryRangePrice.price.amount.floatValue.toPriceAmountText() },
            rentalAdEditDeliveryRangePrice = rentalAdEditDeliveryRangePrice,
            updateRentalAdEditDeliveryRangePrice = viewModel.updateRentalAdEditDeliveryRangePriceEmpty,
            userInputInProgress = false,
        )
    }
}
