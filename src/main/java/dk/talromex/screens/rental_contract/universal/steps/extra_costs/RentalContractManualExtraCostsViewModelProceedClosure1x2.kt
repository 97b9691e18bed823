/*
 * Acts as the suspend callback that receives the backend's next contract step. Inside a state
 * snapshot it hides the progress HUD, applies an UPDATE_PENDING event to the screen state and then
 * starts a navigation stack built for that step. The HUD and state are handled before navigation
 * begins.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

/**
 * Handles the next step returned by the backend: clears the pending state and
 * starts the navigation stack for that step.
 */
internal class RentalContractManualExtraCostsViewModelProceedClosure1x2(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) : suspend (RentalContractNextStep) -> Unit {

    override suspend fun invoke(rentalContractNextStep: RentalContractNextStep) {
        viewModel.withStateSnapshot { state: ScreenState<RentalContractManualExtraCostsScreenContents> ->
            viewModel.dismissProgressHUD()
            // The event is applied to the snapshot passed in, and whatever onScreenStateEvent
            // returns becomes the stored state.
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // The rental id and phase come from the screen arguments, and only the step comes from
            // the backend reply.
            viewModel.navigate(
                ScreenNavigation.StartStack(
                    viewModel.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = viewModel.args.rentalId,
                        rentalContractPhase = viewModel.args.rentalContractPhase,
                        rentalContractStep = rentalContractNextStep.nextStep,
                    )
                )
            )
        }
    }
}
