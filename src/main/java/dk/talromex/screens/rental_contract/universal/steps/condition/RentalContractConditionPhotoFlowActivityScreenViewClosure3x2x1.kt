/*
 * No-argument callback that forwards a close action to the activity's view model through
 * onCloseClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x2x1(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onCloseClicked()
    }
}
