/*
 * No-argument callback that reports a shutter button press to the activity's view model through
 * onShutterButtonClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x2x3(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onShutterButtonClicked()
    }
}
