package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Puts back exactly the idle values the check looks for, so after this runs the check returns
 * false and no second reset follows.
 */
internal class KeylessBluetoothTestingViewModelCheckCloudBoxxBleCommandResultClosure1x2 :
    suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {

    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents {
        return contents.copy(
            action = null,
            cloudBoxxBleCommand = null,
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING
        )
    }
}
