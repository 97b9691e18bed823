/*
 * Builds a new contents value from the given one that asks to cancel all Bluetooth activity,
 * resets command progress to PENDING and raises the command error dialog.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class KeylessBluetoothTestingViewModelHandleCloudBoxxBleCommandInterruptedClosure1x2 :
    suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    /**
     * The status byte list becomes null; every field not named here is carried over unchanged by
     * copy.
     */
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents =
        contents.copy(
            action = KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything,
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
            cloudBoxxBleStatus1ByteList = null,
            showBluetoothCommandErrorDialog = true
        )
}
