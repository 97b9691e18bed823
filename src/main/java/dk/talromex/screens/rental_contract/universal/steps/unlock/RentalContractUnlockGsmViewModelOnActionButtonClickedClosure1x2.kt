/*
 * Handles a Unit result from the action button flow: within a state snapshot it marks the screen
 * update-pending, then starts a navigation stack built for the contract's next step.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractUnlockGsmViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalContractUnlockGsmViewModel,
    private val contents: RentalContractUnlockGsmScreenContents
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // The stack keeps this screen's rental id and phase; only the step comes from the
            // contents' nextStep.
            viewModel.navigate(
                ScreenNavigation.StartStack(
                    argsList =
                        viewModel.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = viewModel.args.rentalId,
                            rentalContractPhase = viewModel.args.rentalContractPhase,
                            rentalContractStep = contents.rentalContractUnlockGsm.nextStep
                        )
                )
            )
        }
    }
}
