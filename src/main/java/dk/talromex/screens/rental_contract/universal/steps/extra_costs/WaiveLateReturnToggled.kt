/*
 * Switch callback that passes the new checked state to the view model's late-return waive handler.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class WaiveLateReturnToggled(
    private val activity: RentalContractManualExtraCostsActivity,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.onLateReturnWaiveToggleClicked(checked)
    }
}
