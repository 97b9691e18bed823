/*
 * Error callback for the lock request made when the action button is clicked. A device failure
 * that offers a Bluetooth lock fallback marks the state pending and starts the Bluetooth screen
 * for the same rental and phase, with the LOCK_GSM step and the LOCK action. Any other error shows
 * an unknown-error message and puts back the contents this closure holds.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs

internal class RentalContractLockGsmViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalContractLockGsmViewModel,
    private val contents: RentalContractLockGsmScreenContents,
) : suspend (BackendClientError<RentalContractLockGsmError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<RentalContractLockGsmError>) {
        // Only an ApiError carries reason and fallback data; other error types give null here and
        // fall through to the else branch.
        val data = (e as? BackendClientError.ApiError)?.data
        // A device failure with a Bluetooth fallback continues with locking over Bluetooth
        if (data?.reason == RentalContractLockGsmError.Reason.DEVICE_FAILURE && data?.fallback == RentalContractLockGsmError.Fallback.LOCK_BLUETOOTH) {
            viewModel.withStateSnapshot { state ->
                viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            }
            // The support phone is null when the help menu action is absent.
            viewModel.navigate(
                ScreenNavigation.Start(
                    RentalContractBluetoothScreenArgs(
                        viewModel.args.rentalId,
                        viewModel.args.rentalContractPhase,
                        RentalContractStep.LOCK_GSM,
                        RentalContractBluetoothAction.LOCK,
                        contents.menuActions.help?.supportPhone,
                    ),
                ),
            )
        } else {
            viewModel.emitMessageErrorUnknown()
            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        }
    }
}
