/*
 * Called with each new text of the other-costs field, it stores the text unparsed and flags input
 * as in progress. The debounced handler's predicate updates whenever that flag is set, so its
 * parsing pass cannot be skipped.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlinx.coroutines.CoroutineScope

internal class RentalContractManualExtraCostsViewModelOtherCostsTextValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalContractManualExtraCostsViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    // Stores the raw text right away and marks the input as still in progress
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            RentalContractManualExtraCostsViewModelOtherCostsTextValueChangeHandlerOnValueChangeClosure1x1x1(value),
            {
                // Only the text and the flag change here. The parsed amount and the total keep
                // their old values until the debounced pass recomputes them.
                it.copy(
                    otherCostsText = value,
                    userInputInProgress = true
                )
            }
        )
    }
}
