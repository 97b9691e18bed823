/*
 * Wraps a no-argument callback that reports the manual-payment dialog as dismissed to the view
 * model.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class CancelManualPaymentDialog(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onManualPaymentDialogDismissed()
    }
}
