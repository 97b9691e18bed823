/*
 * Returns a copy of the contents with bottomSheetContent set to null. The dialog flag, cost texts,
 * total and waiver values are left as they were.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnBottomSheetClosedClosure1x2 : suspend (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCostsScreenContents {
    override suspend fun invoke(input: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCostsScreenContents {
        return input.copy(bottomSheetContent = null)
    }
}
