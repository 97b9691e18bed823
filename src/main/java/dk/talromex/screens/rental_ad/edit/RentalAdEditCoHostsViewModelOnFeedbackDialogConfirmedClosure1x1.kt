/*
 * Handles a failed feedback submission by showing the generic unknown-error state on the view
 * model's progress HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

/** Error handler used by [RentalAdEditCoHostsViewModel] when submitting feedback fails. */
internal class RentalAdEditCoHostsViewModelOnFeedbackDialogConfirmedClosure1x1(
  private val viewModel: RentalAdEditCoHostsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
  /**
   * The error is not inspected, so every BackendClientError leads to the same HUD state.
   */
  override suspend fun invoke(
    e: BackendClientError<Unit>,
    ): Unit {
    viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
  }
}
