/*
 * Handles each keystroke in the price field by stripping the text to digits and passing them to
 * the view model's conditional update, which stores them as in-progress text.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditDeliveryRangePriceViewModelPriceAmountTextValueChangeHandlerOnValueChangeClosure1x1(
    private val value: String,
    private val model: RentalAdEditDeliveryRangePriceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Keep only the digits of the typed text
        val valueWithNoDecimals = value.filter(Char::isDigit)

        // Typing "12.5" gives "125", since the decimal point is dropped like any other non-digit.
        model.updateExistingContentsIfNeeded(
            RentalAdEditDeliveryRangePriceViewModelPriceAmountTextValueChangeHandlerOnValueChangeClosure1x1x1(valueWithNoDecimals),
            PriceAmountValueContentsUpdate(valueWithNoDecimals)
        )
    }
}
