/*
 * Writes the three checked bluetooth flags into a copy of the contents, leaving every other field,
 * including command progress and status bytes, unchanged.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnBluetoothCheckedClosure2(
    private val bluetoothAvailable: Boolean,
    private val bluetoothEnabled: Boolean,
    private val bluetoothPermissionsGranted: Boolean
) : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
        // Whenever the matching change test returns false, the copy equals the old contents.
        return oldContents.copy(
            bluetoothAvailable = bluetoothAvailable,
            bluetoothEnabled = bluetoothEnabled,
            bluetoothPermissionsGranted = bluetoothPermissionsGranted
        )
    }
}
