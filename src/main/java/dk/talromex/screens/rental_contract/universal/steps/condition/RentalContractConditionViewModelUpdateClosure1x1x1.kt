/*
 * Handles a failed update of the condition screen state. An error message goes out only when the
 * state already shows contents, and then the state is replaced by its result for UPDATE_FAILED.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

/** Marks the state as failed to update, reporting an error when contents are shown. */
internal class RentalContractConditionViewModelUpdateClosure1x1x1(
    private val viewModel: RentalContractConditionViewModel,
) : suspend (ScreenState<RentalContractConditionScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<RentalContractConditionScreenContents>) {
        if (state is ScreenState.ScreenStateWithContents) {
            viewModel.emitMessageErrorUnknown()
        }
        // Runs for every state, so the failure is recorded even when no message was emitted.
        viewModel.updateState(
            state.onScreenStateEvent(
                ScreenStateEvent.UPDATE_FAILED
            )
        )
    }
}
