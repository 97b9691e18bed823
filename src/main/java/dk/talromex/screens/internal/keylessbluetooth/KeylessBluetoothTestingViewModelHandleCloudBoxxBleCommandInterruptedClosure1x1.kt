/*
 * Returns true for every screen contents it receives, ignoring the argument, and has no suspension
 * point.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelHandleCloudBoxxBleCommandInterruptedClosure1x1 :
    suspend (KeylessBluetoothTestingScreenContents) -> Boolean {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean =
        true
}
