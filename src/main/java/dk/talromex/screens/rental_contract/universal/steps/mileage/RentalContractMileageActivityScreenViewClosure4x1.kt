/*
 * Provides a click handler that forwards the action-button tap to the activity's view model. The
 * view model is looked up each time the handler runs, not when it is built.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageActivityScreenViewClosure4x1(private val activity: RentalContractMileageActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
