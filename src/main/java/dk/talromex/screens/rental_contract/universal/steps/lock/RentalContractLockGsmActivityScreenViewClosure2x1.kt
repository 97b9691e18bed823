/*
 * Click handler that sends a press of the action button to the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmActivityScreenViewClosure2x1(private val activity: RentalContractLockGsmActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
