/*
 * Hides the progress overlay once the signature step's action yields a next step, then navigates
 * with a StartStack. The navigation manager builds that stack from the current rental's id and
 * contract phase in the screen arguments, together with the nextStep carried by the result.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.screens.ScreenNavigation

internal class RentalContractSignatureViewModelOnActionButtonClickedClosure1x4 internal constructor(
    private val model: RentalContractSignatureViewModel,
) : suspend (RentalContractNextStep) -> Unit {
    override suspend fun invoke(step: RentalContractNextStep) {
        model.dismissProgressHUD()
        model.navigate(
            ScreenNavigation.StartStack(
                model.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    model.args.rentalId,
                    model.args.rentalContractPhase,
                    step.nextStep,
                )
            )
        )
    }
}
