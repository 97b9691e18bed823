/*
 * Returns a copy of the contents whose command progress is SENT; applying it again gives an equal
 * value, since only that field changes.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleCommandSentClosure1x2 :
    suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents =
        contents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
}
