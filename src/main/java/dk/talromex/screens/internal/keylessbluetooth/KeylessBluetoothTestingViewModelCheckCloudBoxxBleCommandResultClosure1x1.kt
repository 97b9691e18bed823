package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

// Tells whether a command result is still shown and the contents need to be reset
internal class KeylessBluetoothTestingViewModelCheckCloudBoxxBleCommandResultClosure1x1 :
    suspend (KeylessBluetoothTestingScreenContents) -> Boolean {

    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean {
        return contents.run {
            // Any one of the three fields away from its idle value counts as a shown result, so a
            // lone non-pending progress still triggers the reset.
            action != null ||
                cloudBoxxBleCommand != null ||
                cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.PENDING
        }
    }
}
