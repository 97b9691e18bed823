/*
 * Handles a successful action-button request. It first dismisses the progress HUD. It then starts
 * a new navigation stack, which the navigation manager builds from the screen arguments' rental id
 * and contract phase plus the next step returned by the backend.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.screens.ScreenNavigation

internal class RentalContractIdentityVerificationViewModelOnActionButtonClickedClosure1x2(
    private val model: RentalContractIdentityVerificationViewModel
) : suspend (RentalContractNextStep) -> Unit {

    override suspend fun invoke(nextStep: RentalContractNextStep) {
        model.dismissProgressHUD()
        model.navigate(
            ScreenNavigation.StartStack(
                model.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    model.args.rentalId,
                    model.args.rentalContractPhase,
                    nextStep.nextStep
                )
            )
        )
    }
}
