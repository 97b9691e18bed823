/*
 * Handles a failed damage-picture update. On one state snapshot, it shows an unknown-error
 * progress HUD when the screen has contents. It then publishes the state produced by the
 * UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractDamageViewModelUpdateDamagePicturesClosure1x1(
    private val viewModel: RentalContractDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        // The HUD appears only for states with contents, but every state still gets the failure
        // event below.
        viewModel.withStateSnapshot { screenState ->
            when (screenState) {
                is ScreenState.ScreenStateWithContents -> viewModel.showProgressHUD(
                    ProgressHUDState.errorUnknown(),
                )
                else -> {}
            }
            val newState: ScreenState<RentalContractDamageScreenContents> = screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            viewModel.updateState(newState)
        }
    }
}
