/*
 * Handles a successful feedback submission by showing the success state on the view model's
 * progress HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

/** Success handler used by [RentalAdEditCoHostsViewModel] after submitting feedback. */
internal class RentalAdEditCoHostsViewModelOnFeedbackDialogConfirmedClosure1x2(
  private val viewModel: RentalAdEditCoHostsViewModel,
) : suspend (Unit) -> Unit {
  override suspend fun invoke(
    unit: Unit,
  ): Unit {
    // Unlike the co-host removal success path, no updateIfNeeded call follows.
    viewModel.showProgressHUD(ProgressHUDState.success())
  }
}
