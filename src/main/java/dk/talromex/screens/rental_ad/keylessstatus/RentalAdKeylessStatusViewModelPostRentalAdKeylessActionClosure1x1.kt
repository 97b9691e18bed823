/*
 * Handles a failed keyless lock or unlock request on the status screen by choosing the next state
 * from the API error reason. A rental-in-progress reason replaces the contents with the
 * rental-in-progress variant. A device failure with a Bluetooth fallback marks the captured state
 * as pending and starts the Bluetooth screen with the matching action. Any other failure shows an
 * unknown-error HUD and restores the contents captured before the request.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs

internal class RentalAdKeylessStatusViewModelPostRentalAdKeylessActionClosure1x1(
  private val viewModel: RentalAdKeylessStatusViewModel,
  private val stateSnapshot: ScreenState.ScreenStateWithContents<RentalAdKeylessStatusScreenContents>,
  private val action: RentalAdKeylessAction,
) : suspend (BackendClientError<RentalAdKeylessActionError>) -> Unit {

  override suspend fun invoke(e: BackendClientError<RentalAdKeylessActionError>) {
    // Errors that are not ApiError give null data, so their reason is null and they reach the else
    // branch.
    val data = (e as? BackendClientError.ApiError)?.data
    when (data?.reason) {
      RentalAdKeylessActionError.Reason.RENTAL_IN_PROGRESS -> {
        viewModel.updateState(
          ScreenState.ScreenStateWithContents.Updated(RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents),
        )
      }

      RentalAdKeylessActionError.Reason.DEVICE_FAILURE -> {
        // The device failed, so fall back to performing the action over Bluetooth
        if (data?.fallback == RentalAdKeylessActionError.Fallback.BLUETOOTH) {
          // The state snapshot taken before the request is moved to pending while the Bluetooth
          // screen takes over the action.
          viewModel.updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

          // This when is exhaustive over the two actions, so any new RentalAdKeylessAction value
          // must get a Bluetooth mapping here before this compiles.
          val bluetoothAction = when (action) {
            RentalAdKeylessAction.LOCK -> RentalAdKeylessBluetoothAction.LOCK
            RentalAdKeylessAction.UNLOCK -> RentalAdKeylessBluetoothAction.UNLOCK
          }

          viewModel.navigate(
            ScreenNavigation.Start(
              RentalAdKeylessBluetoothScreenArgs(
                viewModel.args.rentalAdId,
                bluetoothAction,
              ),
            ),
          )
        } else {
          // A device failure without a Bluetooth fallback is treated the same as an unknown error.
          viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
          viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents))
        }
      }

      else -> {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents))
      }
    }
  }
}
