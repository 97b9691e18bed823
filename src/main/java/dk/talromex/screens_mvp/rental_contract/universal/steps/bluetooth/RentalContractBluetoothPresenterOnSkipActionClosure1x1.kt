/*
 * A suspending error handler for a backend call that yields Unit. It ignores the error's contents
 * and dismisses the progress HUD with the default error result.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.view.dialogs.ProgressHUD

internal class RentalContractBluetoothPresenterOnSkipActionClosure1x1(
  private val presenter: RentalContractBluetoothPresenter
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(@Suppress("UNUSED_PARAMETER") e: BackendClientError<Unit>) {
    // If the presenter's view is null, this call is skipped.
    presenter.view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
  }
}
