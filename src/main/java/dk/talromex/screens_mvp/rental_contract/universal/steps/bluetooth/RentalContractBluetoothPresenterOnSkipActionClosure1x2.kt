/*
 * A suspending success handler for a backend call that returns the next rental contract step. It
 * dismisses the progress HUD with no result, starts a new screen stack for that step and then
 * finishes the view.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.view.dialogs.ProgressHUD

internal class RentalContractBluetoothPresenterOnSkipActionClosure1x2(
  private val presenter: RentalContractBluetoothPresenter
) : suspend (RentalContractNextStep) -> Unit {
  override suspend fun invoke(step: RentalContractNextStep) {
    presenter.view?.dismissProgressHUD(ProgressHUD.Result.None)
    // The new stack is built from the screen's rental id and phase plus the returned next step.
    // Navigation runs even when the view is null.
    presenter.navigationController.startScreenStack(
      presenter.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
        presenter.args.rentalId,
        presenter.args.rentalContractPhase,
        step.nextStep
      )
    )
    presenter.view?.finish()
  }
}
