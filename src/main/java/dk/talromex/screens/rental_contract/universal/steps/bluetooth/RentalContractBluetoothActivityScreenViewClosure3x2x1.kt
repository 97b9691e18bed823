package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import dk.talromex.utils.location.LocationRequestReason
import dk.talromex.utils.permissions.PermissionRequestLevel
import kotlinx.coroutines.CoroutineScope

// Performs the current screen action, at most once
internal class RentalContractBluetoothActivityScreenViewClosure3x2x1(
    private val action: RentalContractBluetoothScreenContents.Action?,
    private val activity: RentalContractBluetoothActivity,
    private val actionLaunched: MutableState<Boolean>,
    private val hasBluetoothAccess: State<Boolean>,
    private val hasLocationAccess: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the action runs, so a later call made while the flag is still
        // true does nothing. Reset it to allow the next action.
        if (!actionLaunched.value) {
            actionLaunched.value = true

            when (action) {
                is RentalContractBluetoothScreenContents.Action.BluetoothAccessRequest -> {
                    // The permission request is skipped when access is already granted, yet the
                    // view model is still told the request happened so its flow can move on.
                    if (!hasBluetoothAccess.value) {
                        activity.bluetoothManager.requestBluetoothAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings)
                    }
                    activity.viewModel.onBluetoothAccessRequested()
                }

                is RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck -> {
                    // The result of hasBluetooth() goes straight to the view model, which decides
                    // the next step.
                    activity.viewModel.onBluetoothAvailabilityChecked(activity.bluetoothManager.hasBluetooth())
                }

                is RentalContractBluetoothScreenContents.Action.BluetoothCancelEverything -> {
                    activity.bluetoothCancelEverything()
                }

                is RentalContractBluetoothScreenContents.Action.BluetoothLeScan -> {
                    activity.bluetoothLeScanStart(action.cloudBoxxBleDeviceName)
                }

                is RentalContractBluetoothScreenContents.Action.CloudBoxxBleConnect -> {
                    activity.cloudBoxxBleConnect()
                }

                is RentalContractBluetoothScreenContents.Action.CloudBoxxBleSendCommand -> {
                    activity.cloudBoxxBleSendCommand(action.cloudBoxxBleCommand)
                }

                is RentalContractBluetoothScreenContents.Action.LocationAccessRequest -> {
                    // This follows the same pattern as the Bluetooth branch. The scan reason is
                    // passed with the location request.
                    if (!hasLocationAccess.value) {
                        activity.locationManager.requestLocationAccessIfNeeded(
                            PermissionRequestLevel.InAppOrApplicationSettings,
                            LocationRequestReason.BLUETOOTH_SCAN
                        )
                    }
                    activity.viewModel.onLocationAccessRequested()
                }

                // With no action, the flag is still marked as launched.
                null -> Unit
            }
        }
    }
}
