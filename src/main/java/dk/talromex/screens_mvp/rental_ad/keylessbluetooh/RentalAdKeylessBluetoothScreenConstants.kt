/*
 * Holds distinct integer request codes for enabling Bluetooth, fine-location and Bluetooth
 * permissions, and settings.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

object RentalAdKeylessBluetoothScreenConstants {
    const val REQUEST_CODE_ENABLE_BLUETOOTH = 8610
    const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930
    const val REQUEST_CODE_PERMISSION_BLUETOOTH = 2931
    const val REQUEST_CODE_PERMISSION_SETTINGS = 2932
}
