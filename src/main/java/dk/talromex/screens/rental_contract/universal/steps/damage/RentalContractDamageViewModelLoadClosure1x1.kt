/*
 * Suspend failure handler for a backend error that, inside one state snapshot, shows an
 * unknown-error progress HUD when contents are present and then moves the screen state through the
 * update-failed event.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractDamageViewModelLoadClosure1x1(
  private val model: RentalContractDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(e: BackendClientError<Unit>) {
    model.withStateSnapshot { state: ScreenState<RentalContractDamageScreenContents> ->
      if (state is ScreenState.ScreenStateWithContents) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
      }
      // This runs for every state, with or without contents; the next state is whatever
      // onScreenStateEvent derives from UPDATE_FAILED.
      model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
  }
}
