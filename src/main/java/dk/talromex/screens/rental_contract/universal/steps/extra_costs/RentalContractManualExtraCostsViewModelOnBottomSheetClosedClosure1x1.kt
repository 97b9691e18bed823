/*
 * Returns true only when the contents hold a bottom sheet; a null bottomSheetContent gives false.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnBottomSheetClosedClosure1x1 : suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {
    override suspend fun invoke(input: RentalContractManualExtraCostsScreenContents): Boolean {
        return input.bottomSheetContent != null
    }
}
