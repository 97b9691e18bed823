/*
 * Holds the scan and command timeouts in milliseconds and a default BLE device name.
 */
package dk.talromex.screens.internal.keylessbluetooth

object KeylessBluetoothTestingScreenConstants {
  const val BLUETOOTH_LE_SCAN_TIMEOUT_IN_MILLIS: Long = 15000

  const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS: Long = 10000

  const val CLOUD_BOXX_BLE_DEVICE_NAME_DEFAULT: String = "EFC2486510643302"
}
