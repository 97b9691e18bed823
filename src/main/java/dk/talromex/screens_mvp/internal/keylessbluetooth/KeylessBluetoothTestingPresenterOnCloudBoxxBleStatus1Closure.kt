/*
 * Tells whether a received status-1 byte list differs from the stored one, comparing element by
 * element; a null stored list always counts as changed.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

internal class KeylessBluetoothTestingPresenterOnCloudBoxxBleStatus1Closure(
    private val status1ByteList: List<Byte>,
) : (KeylessBluetoothTestingScreenContents) -> Boolean {
    override fun invoke(oldContents: KeylessBluetoothTestingScreenContents): Boolean = status1ByteList != oldContents.cloudBoxxBleStatus1ByteList
}
