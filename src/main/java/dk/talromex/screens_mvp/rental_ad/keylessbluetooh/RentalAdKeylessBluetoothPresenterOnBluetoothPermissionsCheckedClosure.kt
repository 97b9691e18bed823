/*
 * Reports whether a Bluetooth permission result differs from the stored permission flag. Only that
 * field is compared, so differences in other flags still yield false.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnBluetoothPermissionsCheckedClosure(
    private val bluetoothPermissionsGranted: Boolean,
): (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents,
    ): Boolean {
        return bluetoothPermissionsGranted != currentContents.bluetoothPermissionsGranted
    }
}
