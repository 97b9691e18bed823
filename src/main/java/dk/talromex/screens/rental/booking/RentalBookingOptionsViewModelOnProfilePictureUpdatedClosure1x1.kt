/*
 * Suspend error handler that ignores the backend client error it is given and shows the
 * unknown-error progress HUD through the held view model.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalBookingOptionsViewModelOnProfilePictureUpdatedClosure1x1(
  private val model: RentalBookingOptionsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(e: BackendClientError<Unit>) {
    model.showProgressHUD(ProgressHUDState.errorUnknown())
  }
}
