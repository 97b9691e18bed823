/*
 * A stateless predicate that ignores its argument and returns true for any screen contents.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal object RentalContractBluetoothPresenterProceedIfCommandProgressSucceededClosure : (RentalContractBluetoothScreenContents) -> Boolean {
  override fun invoke(@Suppress("UNUSED_PARAMETER") it: RentalContractBluetoothScreenContents): Boolean {
    return true
  }
}
