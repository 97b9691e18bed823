/*
 * Handles debounced fuel cost input. It parses the typed text into an amount and reformats that
 * amount as cost text. Both go through updateExistingContentsIfNeeded, which checks them against
 * the stored fuel amount, the text and the pending flag. The new contents carry recomputed totals.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlinx.coroutines.CoroutineScope

internal class RentalContractManualExtraCostsViewModelFuelCostTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalContractManualExtraCostsViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newFuelAmountFloatValue = with(model) { value.toAmountFloatValue() }
        // Unparseable input leaves both the amount and the text null.
        val newFuelCostText: String? = newFuelAmountFloatValue?.let { with(model) { it.toCostText() } }?.let {
            // Formatting may drop a trailing decimal separator that the input still contains
            with(model) { it.restoreTrailingDecimalSeparatorIfNeeded(value) }
        }

        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { it.fuelCostDebouncedChanged(newFuelAmountFloatValue, newFuelCostText) },
            newContentsProducer = {
                model.fuelCostDebouncedContents(newFuelAmountFloatValue, newFuelCostText, it)
            }
        )
    }
}
