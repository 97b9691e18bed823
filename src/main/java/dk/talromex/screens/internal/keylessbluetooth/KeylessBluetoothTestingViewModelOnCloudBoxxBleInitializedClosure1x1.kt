/*
 * Suspend predicate over screen contents that is true exactly when cloudBoxxBleReady is false, and
 * false once it is set.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleInitializedClosure1x1 :
    suspend (KeylessBluetoothTestingScreenContents) -> Boolean {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean {
        return !contents.cloudBoxxBleReady
    }
}
