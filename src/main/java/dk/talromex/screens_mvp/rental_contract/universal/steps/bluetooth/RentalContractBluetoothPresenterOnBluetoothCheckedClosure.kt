/*
 * Change test for a bluetooth check result: returns true when availability, the enabled state or
 * the permission grant differs from what the contents already hold.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnBluetoothCheckedClosure(
    private val bluetoothAvailable: Boolean,
    private val bluetoothEnabled: Boolean,
    private val bluetoothPermissionsGranted: Boolean
) : (RentalContractBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
        return with(oldContents) {
            // Inside with, bare names resolve to the contents' properties, so the closure's own
            // fields need the qualified this.
            bluetoothAvailable != this@RentalContractBluetoothPresenterOnBluetoothCheckedClosure.bluetoothAvailable
                || bluetoothEnabled != this@RentalContractBluetoothPresenterOnBluetoothCheckedClosure.bluetoothEnabled
                || bluetoothPermissionsGranted != this@RentalContractBluetoothPresenterOnBluetoothCheckedClosure.bluetoothPermissionsGranted
        }
    }
}
