/*
 * Returns a new copy of the screen contents with only locationSettingsOk replaced by the captured
 * value. The contents object passed in is not changed.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnLocationSettingsCheckedClosure2(
  private val locationSettingsOk: Boolean
) : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
  override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
    return oldContents.copy(locationSettingsOk = locationSettingsOk)
  }
}
