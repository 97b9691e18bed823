/*
 * Predicate over screen contents that is true only when their action differs from the captured
 * action.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelUpdateActionClosure2(
    private val action: RentalContractBluetoothScreenContents.Action,
) : suspend (RentalContractBluetoothScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): Boolean =
        action != contents.action
}
