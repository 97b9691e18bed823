/*
 * Passes a press of the action button on to the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionActivityScreenViewClosure4x1(private val activity: RentalContractConditionActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }

}
