/*
 * Builds a copy of the screen contents with the CloudBoxx command progress set to SENT and all
 * other fields kept, so applying it to contents already at SENT gives equal contents.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalAdKeylessBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x2 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents {
        return contents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
    }
}
