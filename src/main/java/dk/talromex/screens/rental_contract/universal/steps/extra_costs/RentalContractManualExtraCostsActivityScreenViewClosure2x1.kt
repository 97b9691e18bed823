/*
 * Wraps the activity's action-button handling as a no-argument function; each call is forwarded to
 * the view model's onActionButtonClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlin.Unit

internal class RentalContractManualExtraCostsActivityScreenViewClosure2x1(
    val activity: RentalContractManualExtraCostsActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
