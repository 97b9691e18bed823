/*
 * Produces a copy of the contents with the three Bluetooth flags set to the checked values, the
 * same three fields the Bluetooth-check comparison reads.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnBluetoothCheckedClosure2(
    private val bluetoothAvailable: Boolean,
    private val bluetoothEnabled: Boolean,
    private val bluetoothPermissionsGranted: Boolean,
): (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents,
    ): RentalAdKeylessBluetoothScreenContents {
        // Every other field, including the status bytes and command progress, is carried over from
        // the current contents.
        return currentContents.copy(
            bluetoothAvailable = bluetoothAvailable,
            bluetoothEnabled = bluetoothEnabled,
            bluetoothPermissionsGranted = bluetoothPermissionsGranted,
        )
    }
}
