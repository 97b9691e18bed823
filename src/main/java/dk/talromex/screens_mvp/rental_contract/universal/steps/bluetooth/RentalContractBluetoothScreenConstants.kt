/*
 * Four distinct integer request codes, so that permission, settings and Bluetooth-enable results
 * can be told apart.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

object RentalContractBluetoothScreenConstants {
  const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930
  const val REQUEST_CODE_PERMISSION_BLUETOOTH = 2931
  const val REQUEST_CODE_PERMISSION_SETTINGS = 2932
  const val REQUEST_CODE_ENABLE_BLUETOOTH = 8610
}
