/*
 * Reacts to a failed GSM unlock call by reading the backend error inside a snapshot of the view
 * model's state and picking one of two outcomes. A device failure that offers a Bluetooth fallback
 * marks the state update-pending and starts the Bluetooth unlock screen. Any other error shows a
 * generic message and restores the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs

/**
 * Instances serve as suspending callbacks for the error; contents is the screen data put back in
 * the branch without a fallback.
 */
internal class RentalContractUnlockGsmViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalContractUnlockGsmViewModel,
    private val contents: RentalContractUnlockGsmScreenContents
) : suspend (BackendClientError<RentalContractUnlockGsmError>) -> Unit {
    override suspend fun invoke(e: BackendClientError<RentalContractUnlockGsmError>) {
        viewModel.withStateSnapshot { state ->
            val apiDataError = (e as? BackendClientError.ApiError)?.data

            // A GSM device failure with a Bluetooth fallback sends the user on to the Bluetooth unlock screen
            if (apiDataError?.reason == RentalContractUnlockGsmError.Reason.DEVICE_FAILURE && apiDataError?.fallback == RentalContractUnlockGsmError.Fallback.UNLOCK_BLUETOOTH) {
                viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

                // The Bluetooth screen reuses this rental's id and phase, with UNLOCK_GSM as its
                // step and UNLOCK as its action; supportPhone is null when there is no help
                // action.
                viewModel.navigate(
                    ScreenNavigation.Start(
                        args = RentalContractBluetoothScreenArgs(
                            rentalId = viewModel.args.rentalId,
                            rentalContractPhase = viewModel.args.rentalContractPhase,
                            rentalContractStep = RentalContractStep.UNLOCK_GSM,
                            rentalContractBluetoothAction = RentalContractBluetoothAction.UNLOCK,
                            supportPhone = contents.menuActions.help?.supportPhone
                        )
                    )
                )
            } else {
                // Non-API errors leave apiDataError null and end up here, as do API errors with
                // any other reason or fallback.
                viewModel.emitMessageErrorUnknown()
                viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            }
        }
    }
}
