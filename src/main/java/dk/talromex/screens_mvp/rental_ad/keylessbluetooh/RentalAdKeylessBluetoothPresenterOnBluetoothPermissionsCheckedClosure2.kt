/*
 * Copies the contents with only that one flag replaced. Availability and the enabled flag are left
 * as they are, unlike in the full Bluetooth-check update.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

/**
 * Writes the permission result into bluetoothPermissionsGranted.
 */
internal class RentalAdKeylessBluetoothPresenterOnBluetoothPermissionsCheckedClosure2(
    private val bluetoothPermissionsGranted: Boolean,
): (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents,
    ): RentalAdKeylessBluetoothScreenContents {
        return currentContents.copy(
            bluetoothPermissionsGranted = bluetoothPermissionsGranted,
        )
    }
}
