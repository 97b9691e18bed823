/*
 * Acts as a Boolean callback that passes a camera permission result, granted or not, straight to
 * the activity's view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewCameraPermissionStateClosure3x1(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : (Boolean) -> Unit {

    override fun invoke(permissionGranted: Boolean) {
        activity.viewModel.onCameraPermissionRequestResult(permissionGranted)
    }
}
