/*
 * No-argument callback that tells the view model the manual-payment dialog was dismissed.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsActivityManualPaymentDialogClosure(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onManualPaymentDialogDismissed()
    }
}
