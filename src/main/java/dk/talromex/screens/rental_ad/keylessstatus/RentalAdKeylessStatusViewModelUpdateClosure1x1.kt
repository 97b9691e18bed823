/*
 * Handles a failed status fetch from update. A rental-in-progress reason replaces the contents
 * with that variant. Any other error applies the update-failed event to the current state and
 * shows an unknown-error HUD only when contents are already displayed.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdKeylessStatusViewModelUpdateClosure1x1(
  private val viewModel: RentalAdKeylessStatusViewModel,
) : suspend (BackendClientError<RentalAdKeylessStatusError>) -> Unit {

  override suspend fun invoke(e: BackendClientError<RentalAdKeylessStatusError>) {
    // Errors that are not ApiError have a null reason and fall to the else branch.
    when ((e as? BackendClientError.ApiError)?.data?.reason) {
      RentalAdKeylessStatusError.Reason.RENTAL_IN_PROGRESS -> {
        viewModel.updateState(
          ScreenState.ScreenStateWithContents.Updated(RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents),
        )
      }

      else -> viewModel.withStateSnapshot { state ->
        if (state is ScreenState.ScreenStateWithContents) {
          // A state without contents gets no HUD and only receives the failed event.
          viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
        }
        viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
      }
    }
  }
}
