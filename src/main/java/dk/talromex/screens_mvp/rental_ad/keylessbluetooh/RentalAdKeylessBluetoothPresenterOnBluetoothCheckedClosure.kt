/*
 * Reports whether a new Bluetooth check result differs from the current screen contents in
 * availability, enabled flag or permissions.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnBluetoothCheckedClosure(
    private val bluetoothAvailable: Boolean,
    private val bluetoothEnabled: Boolean,
    private val bluetoothPermissionsGranted: Boolean,
): (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents,
    ): Boolean {
        // True if any one of the three flags differs. For example, matching availability and
        // permissions with enabled going from false to true gives true, and all three matching
        // gives false.
        return bluetoothAvailable != currentContents.bluetoothAvailable
                ||
                bluetoothEnabled != currentContents.bluetoothEnabled
                ||
                bluetoothPermissionsGranted != currentContents.bluetoothPermissionsGranted
    }
}
