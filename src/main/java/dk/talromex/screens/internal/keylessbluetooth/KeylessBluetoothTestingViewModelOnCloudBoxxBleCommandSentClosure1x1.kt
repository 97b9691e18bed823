/*
 * Returns true unless the command progress is already SENT, so any other progress value, PENDING
 * included, gives true.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleCommandSentClosure1x1 :
    suspend (KeylessBluetoothTestingScreenContents) -> Boolean {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean =
        contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
}
