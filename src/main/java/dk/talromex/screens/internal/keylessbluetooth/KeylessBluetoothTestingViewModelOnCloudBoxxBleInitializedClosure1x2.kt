/*
 * Returns a copy of the screen contents with cloudBoxxBleReady set to true, leaving every other
 * field and the original contents unchanged.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleInitializedClosure1x2 :
    suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents {
        return contents.copy(cloudBoxxBleReady = true)
    }
}
