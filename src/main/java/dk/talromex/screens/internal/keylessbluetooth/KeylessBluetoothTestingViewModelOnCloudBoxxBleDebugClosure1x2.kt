/*
 * Returns a copy of the contents whose debug byte list is replaced by the one given at
 * construction, leaving every other field unchanged.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleDebugClosure1x2(
    private val debugByteList: List<Byte>,
) : suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents =
        contents.copy(cloudBoxxBleDebugByteList = debugByteList)
}
