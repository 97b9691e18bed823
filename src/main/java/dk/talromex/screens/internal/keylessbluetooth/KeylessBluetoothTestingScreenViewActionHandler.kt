/*
 * Carries out one pending screen action against the activity. It requests permissions, checks
 * Bluetooth, starts scans or sends box commands, and tells the view model where an action needs
 * it. A shared launched flag keeps any action from running again while that flag stays true.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import dk.talromex.utils.location.LocationRequestReason
import dk.talromex.utils.permissions.PermissionRequestLevel

import kotlinx.coroutines.CoroutineScope

@Suppress("CyclomaticComplexMethod")
internal fun handleScreenViewAction(
    scope: CoroutineScope,
    action: KeylessBluetoothTestingScreenContents.Action?,
    activity: KeylessBluetoothTestingActivity,
    actionLaunched: MutableState<Boolean>,
    hasBluetoothAccess: State<Boolean>,
    hasLocationAccess: State<Boolean>,
) {
    // Return early if an action has already run, so repeated calls do nothing. The flag is set
    // before the dispatch, so even a null action leaves it true.
    if (actionLaunched.value) return
    actionLaunched.value = true
    when (action) {
        is KeylessBluetoothTestingScreenContents.Action.BluetoothAccessRequest -> {
            // Prompt only when access is missing, but notify the view model in both cases.
            if (!hasBluetoothAccess.value) {
                activity.bluetoothManager.requestBluetoothAccessIfNeeded(
                    PermissionRequestLevel.InAppOrApplicationSettings,
                )
            }
            activity.viewModel.onBluetoothAccessRequested()
        }
        is KeylessBluetoothTestingScreenContents.Action.BluetoothAvailabilityCheck -> {
            // The hasBluetooth() result is read at dispatch time and handed to the view model.
            activity.viewModel.onBluetoothAvailabilityChecked(
                activity.bluetoothManager.hasBluetooth(),
            )
        }
        is KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything -> {
            activity.bluetoothCancelEverything()
        }
        is KeylessBluetoothTestingScreenContents.Action.BluetoothLeScan -> {
            activity.bluetoothLeScanStart(
                action.cloudBoxxBleDeviceName,
            )
        }
        is KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect -> {
            activity.cloudBoxxBleConnect()
        }
        is KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleSendCommand -> {
            activity.cloudBoxxBleSendCommand(
                action.cloudBoxxBleCommand,
            )
        }
        is KeylessBluetoothTestingScreenContents.Action.LocationAccessRequest -> {
            // As with Bluetooth access, ask only when location access is missing, giving the
            // Bluetooth-scan reason. The view model is notified either way.
            if (!hasLocationAccess.value) {
                activity.locationManager.requestLocationAccessIfNeeded(
                    PermissionRequestLevel.InAppOrApplicationSettings,
                    LocationRequestReason.BLUETOOTH_SCAN,
                )
            }
            activity.viewModel.onLocationAccessRequested()
        }
        // A null action does nothing, but the launched flag set above stays true.
        null -> {}
    }
}
