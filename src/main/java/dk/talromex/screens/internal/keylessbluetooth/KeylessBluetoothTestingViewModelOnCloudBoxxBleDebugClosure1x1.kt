/*
 * Holds a debug byte list and reports whether it differs from the given contents' list; list
 * equality compares elements in order, so [1, 2] against [1, 2] gives false.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleDebugClosure1x1(
    private val debugByteList: List<Byte>,
) : suspend (KeylessBluetoothTestingScreenContents) -> Boolean {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean =
        debugByteList != contents.cloudBoxxBleDebugByteList
}
