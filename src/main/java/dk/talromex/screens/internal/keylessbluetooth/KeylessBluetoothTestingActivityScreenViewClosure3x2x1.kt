/*
 * Runs as a suspend block that receives a coroutine scope and carries out one pending screen
 * action. Each action type goes to the activity's Bluetooth or location manager, to its BLE scan,
 * connect or command helpers, or to its view model. The shared actionLaunched state lets the
 * action run only while the flag is false. The two grant states decide whether a permission prompt
 * is needed.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.BluetoothAccessRequest
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.BluetoothAvailabilityCheck
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.BluetoothLeScan
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleSendCommand
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents.Action.LocationAccessRequest
import dk.talromex.utils.location.LocationRequestReason
import dk.talromex.utils.permissions.PermissionRequestLevel
import kotlinx.coroutines.CoroutineScope

// Launches the pending screen action once.
internal class KeylessBluetoothTestingActivityScreenViewClosure3x2x1(
  private val action: KeylessBluetoothTestingScreenContents.Action?,
  private val activity: KeylessBluetoothTestingActivity,
  private val actionLaunched: MutableState<Boolean>,
  private val isBluetoothAccessGranted: State<Boolean>,
  private val isLocationAccessGranted: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The flag is set before any branch runs, so a second call with the same state does nothing. A
    // branch that throws is not retried, and a null action also sets the flag.
    if (!actionLaunched.value) {
      actionLaunched.value = true
      when (action) {
        is BluetoothAccessRequest -> {
          // For example, if access is already granted, no prompt is shown, but the view model is
          // still told that the request step took place.
          if (!isBluetoothAccessGranted.value) {
            activity.bluetoothManager.requestBluetoothAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings)
          }
          activity.viewModel.onBluetoothAccessRequested()
        }
  
        is BluetoothAvailabilityCheck -> {
          // Passes the manager's current hasBluetooth result straight to the view model.
          activity.viewModel.onBluetoothAvailabilityChecked(activity.bluetoothManager.hasBluetooth())
        }
  
        is BluetoothCancelEverything -> {
          activity.bluetoothCancelEverything()
        }
        
        is BluetoothLeScan -> {
          // The scan looks for the device name that the action carries.
          activity.bluetoothLeScanStart(action.cloudBoxxBleDeviceName)
        }
  
        is CloudBoxxBleConnect -> {
          activity.cloudBoxxBleConnect()
        }
        
        is CloudBoxxBleSendCommand -> {
          activity.cloudBoxxBleSendCommand(action.cloudBoxxBleCommand)
        }
  
        is LocationAccessRequest -> {
          // Works like Bluetooth access: it prompts only when access is missing, gives
          // BLUETOOTH_SCAN as the reason, and then always notifies the view model.
          if (!isLocationAccessGranted.value) {
            activity.locationManager.requestLocationAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings, LocationRequestReason.BLUETOOTH_SCAN)
          }
          activity.viewModel.onLocationAccessRequested()
        }
        
        null -> { /* No pending action */ }
      }
    }
  }
}
