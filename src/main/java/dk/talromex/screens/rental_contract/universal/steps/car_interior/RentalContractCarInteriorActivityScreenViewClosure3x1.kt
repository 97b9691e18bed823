/*
 * Click callback that calls onActionButtonClicked on the activity's view model each time it is
 * invoked.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

internal class RentalContractCarInteriorActivityScreenViewClosure3x1(
    private val activity: RentalContractCarInteriorActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
