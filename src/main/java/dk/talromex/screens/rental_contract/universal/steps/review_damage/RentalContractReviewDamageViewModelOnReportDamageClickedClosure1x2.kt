/*
 * Handles the created damage returned after a report-damage click on the review-damage screen. The
 * damage kind is fixed when the closure is built, and each call receives the created damage. The
 * call clears the progress HUD, flags the current state as UPDATE_PENDING, and starts the damage
 * screen in NEW mode.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs

/**
 * Dismisses the progress HUD, marks the screen state as pending an update and opens the damage screen
 * for the newly created damage.
 */
internal class RentalContractReviewDamageViewModelOnReportDamageClickedClosure1x2(
    private val viewModel: RentalContractReviewDamageViewModel,
    private val rentalContractDamageKind: RentalContractDamageKind,
) : suspend (RentalContractDamageCreated) -> Unit {

    override suspend fun invoke(created: RentalContractDamageCreated) {
        viewModel.dismissProgressHUD()
        // Builds the new state from a snapshot of the current one rather than from a fresh state.
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
            )
        }
        // Combines the view model's rental id and contract phase with the captured kind and the
        // new damage id.
        viewModel.navigate(
            ScreenNavigation.Start(
                RentalContractDamageScreenArgs(
                    viewModel.args.rentalId,
                    viewModel.args.rentalContractPhase,
                    rentalContractDamageKind,
                    created.damageId,
                    RentalContractDamageScreenArgs.Mode.NEW,
                ),
            ),
        )
    }
}
