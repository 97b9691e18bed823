/*
 * Copies the contents with only the Bluetooth permission flag replaced by the checked value. All
 * other fields, including progress and status bytes, carry over unchanged.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnBluetoothPermissionsCheckedClosure2(private val bluetoothPermissionsGranted: Boolean) : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
        return oldContents.copy(bluetoothPermissionsGranted = this@RentalContractBluetoothPresenterOnBluetoothPermissionsCheckedClosure2.bluetoothPermissionsGranted)
    }
}
