/*
 * Returns true when the typed value differs from the stored other-costs text, or whenever no user
 * input is in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOtherCostsTextValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String,
) : suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): Boolean {
        return value != contents.otherCostsText || !contents.userInputInProgress
    }
}
