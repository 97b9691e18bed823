/*
 * Reports whether newly received status bytes differ from those stored in the contents, using
 * element-wise list equality. A stored null list therefore always counts as different.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothPresenterOnCloudBoxxBleStatus1Closure(
    private val status1ByteList: List<Byte>,
) : (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(
        currentContents: RentalAdKeylessBluetoothScreenContents
    ): Boolean {
        return status1ByteList != currentContents.cloudBoxxBleStatus1ByteList
    }
}
