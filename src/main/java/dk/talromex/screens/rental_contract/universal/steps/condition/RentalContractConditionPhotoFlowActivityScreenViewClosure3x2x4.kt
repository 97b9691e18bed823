/*
 * A no-argument callback that reports a click on the question mark button to the activity's view
 * model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x2x4(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onQuestionMarkButtonClicked()
    }
}
