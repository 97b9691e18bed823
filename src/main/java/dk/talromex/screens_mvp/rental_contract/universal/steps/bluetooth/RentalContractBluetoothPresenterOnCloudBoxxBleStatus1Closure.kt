/*
 * True when the received status bytes differ from the stored list; list equality compares elements
 * in order, and a stored null always differs.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothPresenterOnCloudBoxxBleStatus1Closure(private val status1ByteList: List<Byte>) : (RentalContractBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
        return status1ByteList != oldContents.cloudBoxxBleStatus1ByteList
    }
}
