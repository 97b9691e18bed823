/*
 * Feeds an UPDATE_FAILED event to the given screen state and passes the resulting state to the
 * view model's updateState.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractManualExtraCostsViewModelLoadClosure1x1x1(
    private val model: RentalContractManualExtraCostsViewModel
) : suspend (ScreenState<RentalContractManualExtraCostsScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<RentalContractManualExtraCostsScreenContents>) {
        model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
