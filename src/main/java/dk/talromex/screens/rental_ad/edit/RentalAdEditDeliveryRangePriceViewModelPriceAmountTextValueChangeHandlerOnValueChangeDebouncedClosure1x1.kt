/*
 * Runs once input settles: it parses the typed text into a float through the view model's
 * extension functions, formats it back to text, and applies PriceAmountContentsUpdate only when
 * PriceAmountChangedCheck finds a difference.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditDeliveryRangePriceViewModelPriceAmountTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalAdEditDeliveryRangePriceViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val newPriceAmountFloatValue = with(model) { value.toPriceAmountFloatValue() }
        // Text that does not parse leaves both values null, and the update then stores a zero
        // amount.
        val newPriceAmountText = newPriceAmountFloatValue?.let { with(model) { it.toPriceAmountText() } }

        model.updateExistingContentsIfNeeded(
            PriceAmountChangedCheck(
                newPriceAmountFloatValue,
                newPriceAmountText
            ),
            PriceAmountContentsUpdate(newPriceAmountFloatValue, newPriceAmountText)
        )
    }
}
