/*
 * No-argument callback that toggles the camera flash by calling switchFlashState on the activity
 * it holds.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x2x2(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.switchFlashState()
    }
}
