/*
 * Passes a tap on the hard-to-take-photos option on to the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionActivityScreenViewClosure5x1x1x1(private val activity: RentalContractConditionActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onHardToTakePhotosClicked()
    }

}
