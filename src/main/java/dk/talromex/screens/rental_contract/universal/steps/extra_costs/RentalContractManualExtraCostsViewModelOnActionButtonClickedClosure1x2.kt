/*
 * Produces a copy of the screen contents with showManualPaymentDialog set to true. Every other
 * field, including the bottom sheet and the cost texts, is carried over unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnActionButtonClickedClosure1x2 : suspend (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCostsScreenContents {
    override suspend fun invoke(input: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCostsScreenContents {
        return input.copy(showManualPaymentDialog = true)
    }
}
