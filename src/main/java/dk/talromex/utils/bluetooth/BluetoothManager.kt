package dk.talromex.utils.bluetooth

import dk.talromex.utils.permissions.PermissionRequestLevel
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

/**
 * Contract for Bluetooth access; observers read access as a StateFlow, so they always see a current
 * value.
 */
interface BluetoothManager {
    /**
     * The scanner for Bluetooth LE devices, or null on a device without Bluetooth.
     */
    val bluetoothLeScannerCompat: BluetoothLeScannerCompat?

    /**
     * Used to observe the Bluetooth access of the user: the permission is granted and Bluetooth is on.
     */
    fun observeBluetoothAccess(): StateFlow<Boolean>

    /**
     * Asks for the Bluetooth permission if it is not granted yet, else to turn Bluetooth on if it is off.
     */
    fun requestBluetoothAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel)

    /**
     * Whether the device has Bluetooth at all.
     */
    fun hasBluetooth(): Boolean
}
