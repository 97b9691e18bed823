/*
 * Handles a successful damage creation. It dismisses the progress HUD and marks the screen state
 * as update-pending. It then starts the damage screen in NEW mode for the damage id the backend
 * returned.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs

internal class RentalContractReportIncidentsViewModelAddIncidentClosure1x2(
    private val viewModel: RentalContractReportIncidentsViewModel,
    private val rentalContractDamageKind: RentalContractDamageKind
) : suspend (RentalContractDamageCreated) -> Unit {
    override suspend operator fun invoke(
        created: RentalContractDamageCreated
    ) {
        viewModel.dismissProgressHUD()
        // The pending event is applied to the state snapshot the view model provides, rather than
        // to a state captured earlier.
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        }
        // Rental id and contract phase come from the view model's args. The damage kind is the one
        // passed to the constructor, and it is paired with the id from the created result.
        viewModel.navigate(
            ScreenNavigation.Start(
                RentalContractDamageScreenArgs(
                    viewModel.args.rentalId,
                    viewModel.args.rentalContractPhase,
                    rentalContractDamageKind,
                    created.damageId,
                    RentalContractDamageScreenArgs.Mode.NEW
                )
            )
        )
    }
}
