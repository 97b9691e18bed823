/*
 * Predicate over bluetooth screen contents that accepts any state, ignoring its argument entirely.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

/**
 * Filter which always returns `true`.
 */
internal object RentalContractBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure : (RentalContractBluetoothScreenContents) -> Boolean {
    override fun invoke(it: RentalContractBluetoothScreenContents): Boolean = true
}
