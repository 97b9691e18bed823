/*
 * Suspend predicate over the Bluetooth screen contents that ignores its input and returns true for
 * every state.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x1 :
    suspend (RentalContractBluetoothScreenContents) -> Boolean {

    @Suppress("UNUSED_PARAMETER")
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): Boolean = true
}
