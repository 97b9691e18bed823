/*
 * Returns the current showManualPaymentDialog flag, which is false when the dialog is already
 * hidden.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnManualPaymentDialogDismissedClosure1x1 :
    suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): Boolean {
        return contents.showManualPaymentDialog
    }
}
