/*
 * Copies the screen contents with the received status byte list stored in place of the previous
 * list, which may have been null. Command progress and all Bluetooth and location flags carry over
 * unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnCloudBoxxBleStatus1Closure2(
    private val status1ByteList: List<Byte>,
): (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents,
    ): RentalAdKeylessBluetoothScreenContents {
        return currentContents.copy(
            cloudBoxxBleStatus1ByteList = status1ByteList,
        )
    }
}
