/*
 * Handles each immediate fuel cost keystroke by passing two lambdas to
 * updateExistingContentsIfNeeded. One checks whether the text or the pending flag differs. The
 * other stores the raw text as input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlinx.coroutines.CoroutineScope

internal class RentalContractManualExtraCostsViewModelFuelCostTextValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalContractManualExtraCostsViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { it.fuelCostChangedFromContents(value) },
            newContentsProducer = { it.contentsWithFuelCostText(value) }
        )
    }
}
