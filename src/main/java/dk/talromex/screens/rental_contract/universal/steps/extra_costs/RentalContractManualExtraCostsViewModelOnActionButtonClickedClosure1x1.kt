/*
 * Returns true only while the contents' showManualPaymentDialog flag is false, that is, while the
 * dialog is not shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnActionButtonClickedClosure1x1 : suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {
    override suspend fun invoke(input: RentalContractManualExtraCostsScreenContents): Boolean {
        return !input.showManualPaymentDialog
    }
}
