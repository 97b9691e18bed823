/*
 * Click handler that, in the activity's scope, calls the view model's onActionButtonClicked on
 * each tap.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelActivityScreenViewClosure4x1(
    private val activity: RentalContractFuelActivity,
) : () -> Unit {
    override fun invoke() {
        with(activity) { viewModel.onActionButtonClicked() }
    }
}
