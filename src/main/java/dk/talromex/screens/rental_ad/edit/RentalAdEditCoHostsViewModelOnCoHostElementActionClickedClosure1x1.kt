package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

/** Error handler used by [RentalAdEditCoHostsViewModel] when a co-host action request fails. */
internal class RentalAdEditCoHostsViewModelOnCoHostElementActionClickedClosure1x1(
  private val viewModel: RentalAdEditCoHostsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
  /**
   * The error value is never inspected; every failed co-host action shows the same generic
   * unknown-error HUD.
   */
  override suspend fun invoke(
    e: BackendClientError<Unit>,
    ): Unit {
    viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
  }
}
