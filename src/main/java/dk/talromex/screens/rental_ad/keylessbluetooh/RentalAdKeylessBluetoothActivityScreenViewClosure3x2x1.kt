/*
 * Dispatches one screen action to the activity's Bluetooth or location managers, its view model or
 * its own BLE methods, as a block launched with a coroutine scope. Action and permission states
 * are fixed at construction, while actionLaunched is mutable state owned by the caller, so its
 * value decides whether a later run does anything.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents.Action
import dk.talromex.utils.location.LocationRequestReason
import dk.talromex.utils.permissions.PermissionRequestLevel
import kotlinx.coroutines.CoroutineScope

// Runs the pending screen action once, marking it as launched first
internal class RentalAdKeylessBluetoothActivityScreenViewClosure3x2x1(
    private val action: Action?,
    private val activity: RentalAdKeylessBluetoothActivity,
    private val actionLaunched: MutableState<Boolean>,
    private val hasBluetoothAccess: State<Boolean>,
    private val hasLocationAccess: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!actionLaunched.value) {
            // The flag is set before dispatching, so a repeated run with the same state skips the
            // action even if a branch throws.
            actionLaunched.value = true
            when (action) {
                is Action.BluetoothAccessRequest -> {
                    // The prompt appears only when access is missing, but the view model is told
                    // the request happened in either case, so its flow can move on.
                    if (!hasBluetoothAccess.value) {
                        activity.bluetoothManager.requestBluetoothAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings)
                    }
                    activity.viewModel.onBluetoothAccessRequested()
                }
                is Action.BluetoothAvailabilityCheck -> {
                    activity.viewModel.onBluetoothAvailabilityChecked(activity.bluetoothManager.hasBluetooth())
                }
                is Action.BluetoothCancelEverything -> activity.bluetoothCancelEverything()
                is Action.BluetoothLeScan -> activity.bluetoothLeScanStart(action.cloudBoxxBleDeviceName)
                is Action.CloudBoxxBleConnect -> activity.cloudBoxxBleConnect()
                is Action.CloudBoxxBleSendCommand -> activity.cloudBoxxBleSendCommand(action.cloudBoxxBleCommand)
                is Action.LocationAccessRequest -> {
                    // This follows the Bluetooth case: location access is asked for, with
                    // BLUETOOTH_SCAN as the reason, only when missing, and the view model always
                    // hears back.
                    if (!hasLocationAccess.value) {
                        activity.locationManager.requestLocationAccessIfNeeded(
                            PermissionRequestLevel.InAppOrApplicationSettings,
                            LocationRequestReason.BLUETOOTH_SCAN
                        )
                    }
                    activity.viewModel.onLocationAccessRequested()
                }
                // A null action does nothing here but still leaves the flag set to true.
                null -> {}
            }
        }
    }
}
