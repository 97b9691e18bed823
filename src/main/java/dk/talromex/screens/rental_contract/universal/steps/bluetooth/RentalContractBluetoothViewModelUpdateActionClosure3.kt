/*
 * Returns a copy of the screen contents with the captured action in place of the current one;
 * every other field stays unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelUpdateActionClosure3(
    private val action: RentalContractBluetoothScreenContents.Action,
) : suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents =
        contents.copy(action = action)
}
