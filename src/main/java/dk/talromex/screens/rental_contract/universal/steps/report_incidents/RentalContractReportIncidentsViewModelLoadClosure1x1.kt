/*
 * Reacts to a failed load by applying the UPDATE_FAILED event to the current screen state. The
 * error is never inspected, so every backend error is handled the same way.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractReportIncidentsViewModelLoadClosure1x1(
    private val viewModel: RentalContractReportIncidentsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
