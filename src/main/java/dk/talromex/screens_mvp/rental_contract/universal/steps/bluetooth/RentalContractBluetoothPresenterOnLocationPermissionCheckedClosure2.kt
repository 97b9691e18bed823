/*
 * Returns a copy of the screen contents with only locationPermissionGranted replaced by the
 * captured flag. Every other field keeps its old value.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnLocationPermissionCheckedClosure2(
  private val locationPermissionGranted: Boolean
) : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
  override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
    return oldContents.copy(locationPermissionGranted = locationPermissionGranted)
  }
}
