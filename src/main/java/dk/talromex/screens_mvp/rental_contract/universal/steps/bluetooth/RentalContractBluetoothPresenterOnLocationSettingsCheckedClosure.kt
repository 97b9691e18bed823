/*
 * Returns true only when the captured locationSettingsOk differs from the value in the given
 * contents. For example, true against false gives true.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnLocationSettingsCheckedClosure(
  private val locationSettingsOk: Boolean
) : (RentalContractBluetoothScreenContents) -> Boolean {
  override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
    return locationSettingsOk != oldContents.locationSettingsOk
  }
}
