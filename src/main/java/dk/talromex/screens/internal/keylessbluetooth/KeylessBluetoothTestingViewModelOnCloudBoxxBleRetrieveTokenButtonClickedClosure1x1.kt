/*
 * Handles a failed session request by first disconnecting the CloudBoxx BLE manager, then choosing
 * an error HUD from the failure and showing it through the view model.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.screens.composables.ProgressHUDState

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x1(
    private val viewModel: KeylessBluetoothTestingViewModel,
) : suspend (BackendClientError<CloudBoxxBleSessionError>) -> Unit {
    override suspend fun invoke(e: BackendClientError<CloudBoxxBleSessionError>) {
        viewModel.cloudBoxxBleManager.saferDisconnect()

        // Reason is non-null only for an ApiError whose data is a CloudBoxxBleSessionError; any
        // other error type or payload gives null.
        val reason = ((e as? BackendClientError.ApiError<*>)?.data as? CloudBoxxBleSessionError)?.reason
        val progressHudData = when (reason) {
            // Only INSUFFICIENT_PRIVILEGE gets its own message; null and all other reasons fall
            // through to the generic unknown-error HUD.
            CloudBoxxBleSessionError.Reason.INSUFFICIENT_PRIVILEGE -> {
                ProgressHUDState.error("You are not allowed to use this feature. Make sure you are an admin.")
            }
            else -> {
                ProgressHUDState.errorUnknown()
            }
        }
        viewModel.showProgressHUD(progressHudData)
    }
}
