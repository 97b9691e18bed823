/*
 * Handles an immediate edit of the excess fuel cost field by storing the raw typed string in the
 * view model's contents and flagging user input as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlinx.coroutines.CoroutineScope

internal class RentalContractManualExtraCostsViewModelExcessFuelCostTextValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalContractManualExtraCostsViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The update is skipped only when the text already equals the input and input is already
        // flagged as in progress.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { it.excessFuelCostText != value || !it.userInputInProgress },
            newContentsProducer = { it.copy(excessFuelCostText = value, userInputInProgress = true) },
        )
    }
}
