/*
 * A stateless singleton that clears the pending location settings resolution, returning a copy
 * with locationSettingsResolutionPending set to false and all other fields kept.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal object RentalContractBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure2 : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
  override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
    return oldContents.copy(locationSettingsResolutionPending = false)
  }
}
