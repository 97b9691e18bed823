/*
 * Reports true only when the new Bluetooth permission result differs from the stored one, e.g.
 * stored false and new true gives true.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnBluetoothPermissionsCheckedClosure(
    private val bluetoothPermissionsGranted: Boolean
) : (RentalContractBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
        return bluetoothPermissionsGranted != oldContents.bluetoothPermissionsGranted
    }
}
