/*
 * A no-argument callback that sends a click to the activity view model's onActionButtonClicked
 * handler.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

internal class RentalContractIdentityVerificationActivityScreenViewClosure2x1(
    private val activity: RentalContractIdentityVerificationActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
