/*
 * A no-argument callback that tells the activity to switch the camera when invoked.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x2x6(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : () -> Unit {

    override fun invoke() {
        activity.switchCamera()
    }
}
