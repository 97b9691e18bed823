/*
 * Stores the received status bytes in a copy of the contents, replacing any earlier list or null,
 * with other fields untouched.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnCloudBoxxBleStatus1Closure2(private val status1ByteList: List<Byte>) : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
        return oldContents.copy(cloudBoxxBleStatus1ByteList = status1ByteList)
    }
}
