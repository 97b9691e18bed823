/*
 * On a next-step result, this first dismisses the model's progress HUD and then passes the
 * result's nextStep to the model to advance the flow.
 */
package dk.talromex.screens.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class RentalContractStepViewModelOnSkipActionClosure1x2(
    private val model: RentalContractStepViewModel<*, *>
) : suspend (RentalContractNextStep) -> Unit {
    override suspend fun invoke(step: RentalContractNextStep) {
        model.dismissProgressHUD()
        model.proceedToNextStep(step.nextStep)
    }
}
