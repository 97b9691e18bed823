/*
 * Produces a copy of the contents with only the status-1 byte list replaced. It writes the same
 * field that KeylessBluetoothTestingPresenterOnCloudBoxxBleStatus1Closure compares.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

internal class KeylessBluetoothTestingPresenterOnCloudBoxxBleStatus1Closure2(
    private val status1ByteList: List<Byte>,
) : (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    override fun invoke(oldContents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents =
        oldContents.copy(
            cloudBoxxBleStatus1ByteList = status1ByteList,
        )
}
