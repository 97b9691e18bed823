/*
 * Sends the request that removes one co-host relationship from the rental ad, then shows the
 * outcome on the view model's progress HUD. It reads the backend client and the rental ad id from
 * the view model, and the relationship id from the action given at construction. The coroutine
 * scope passed to invoke is not used.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.screens.composables.ProgressHUDState

/** Removes a co-host from the car for [RentalAdEditCoHostsViewModel]. */
internal class RentalAdEditCoHostsViewModelOnCoHostElementActionClickedClosure1x3(
  private val viewModel: RentalAdEditCoHostsViewModel,
  private val action: RentalAdEditCoHosts.Section.Element.CoHost.Action,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(
    scope: CoroutineScope,
  ): Unit {
    // The action must be RemoveFromCar; any other action subtype makes this cast throw before any
    // request is sent.
    val apiEndpoint = with(RentalAdEndpoints) { viewModel.backendClient.postRentalAdEditCoHostsRemoveFromCar(viewModel.args.rentalAdId, (action as RentalAdEditCoHosts.Section.Element.CoHost.Action.RemoveFromCar).coHostRelationshipId) }

    // Runs the request, then reports failure or success through the progress HUD.
    apiEndpoint.fold(
      { e: BackendClientError<Unit> ->
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
      },
      { unit: Unit ->
        viewModel.showProgressHUD(ProgressHUDState.success())
        // The refresh runs only on success and after the success HUD, so a failed removal leaves
        // the current contents unchanged.
        viewModel.updateIfNeeded()
      },
    )
  }
}
