/*
 * Returns a copy with showManualPaymentDialog cleared and every other field unchanged, so already
 * hidden contents produce an equal copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnManualPaymentDialogDismissedClosure1x2 :
    suspend (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCostsScreenContents {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCostsScreenContents {
        return contents.copy(showManualPaymentDialog = false)
    }
}
