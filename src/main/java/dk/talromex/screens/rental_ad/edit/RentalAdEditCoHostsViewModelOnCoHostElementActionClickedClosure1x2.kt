package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

/** Success handler used by [RentalAdEditCoHostsViewModel] after a co-host action request. */
internal class RentalAdEditCoHostsViewModelOnCoHostElementActionClickedClosure1x2(
  private val viewModel: RentalAdEditCoHostsViewModel,
) : suspend (Unit) -> Unit {
  override suspend fun invoke(
    unit: Unit,
  ): Unit {
    viewModel.showProgressHUD(ProgressHUDState.success())
    // The refresh runs only after the success HUD is shown, so the co-host list reloads only after
    // a successful request.
    viewModel.updateIfNeeded()
  }
}
