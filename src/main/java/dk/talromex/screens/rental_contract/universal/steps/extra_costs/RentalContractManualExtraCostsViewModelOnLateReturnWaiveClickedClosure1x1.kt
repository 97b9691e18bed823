/*
 * Compares the bottom sheet content captured at construction with the one in the given contents.
 * It returns true only when they are unequal, using != and therefore equals.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnLateReturnWaiveClickedClosure1x1(private val bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent) : suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {
    override suspend fun invoke(input: RentalContractManualExtraCostsScreenContents): Boolean {
        return bottomSheetContent != input.bottomSheetContent
    }
}
