/*
 * Suspend function object that sets the BLE command progress in the screen contents to SUCCEEDED,
 * whatever it held before.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/** Marks the command progress as succeeded. */
internal class RentalAdKeylessBluetoothViewModelProceedIfCommandProgressSucceededClosure1x2 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    /**
     * Only cloudBoxxBleCommandProgress changes; the other fields are those of contents.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        contents.copy(
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED,
        )
}
