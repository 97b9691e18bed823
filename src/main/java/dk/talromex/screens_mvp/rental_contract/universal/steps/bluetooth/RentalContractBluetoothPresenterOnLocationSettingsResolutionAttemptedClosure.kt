/*
 * A stateless singleton that returns the given contents' locationSettingsResolutionPending flag as
 * it is.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal object RentalContractBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure : (RentalContractBluetoothScreenContents) -> Boolean {
  override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
    return oldContents.locationSettingsResolutionPending
  }
}
