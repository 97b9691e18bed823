/*
 * Returns true whenever the stored CloudBoxx command progress is anything other than SENT, and
 * false once it has reached SENT.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalAdKeylessBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x1 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean {
        return contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
    }
}
