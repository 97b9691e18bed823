/*
 * Returns a copy of the contents whose bottomSheetContent is replaced by the value captured at
 * construction. One instance gives the same replacement for any state passed in, and all other
 * fields stay unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnLateReturnWaiveClickedClosure1x2(private val bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent) : suspend (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCostsScreenContents {
    override suspend fun invoke(input: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCostsScreenContents {
        return input.copy(bottomSheetContent = bottomSheetContent)
    }
}
