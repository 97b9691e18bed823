/*
 * Holds the screen's default device name and the request codes for enabling Bluetooth, the
 * fine-location permission and the permission settings.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

object KeylessBluetoothTestingScreenConstants {
    /**
     * Default device name (QNR).
     */
    const val CLOUD_BOXX_BLE_DEVICE_NAME_DEFAULT: String = "84000017DC217101"
    const val REQUEST_CODE_ENABLE_BLUETOOTH: Int = 8610
    const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION: Int = 2930
    /**
     * This has the same value, 2930, as the fine-location request code.
     */
    const val REQUEST_CODE_PERMISSION_SETTINGS: Int = 2930
}
