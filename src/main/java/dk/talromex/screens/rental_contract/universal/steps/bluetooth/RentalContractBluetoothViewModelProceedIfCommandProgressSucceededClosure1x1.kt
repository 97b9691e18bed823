/*
 * Predicate that ignores the screen contents and always returns true, so whatever it guards always
 * proceeds.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelProceedIfCommandProgressSucceededClosure1x1 :
    suspend (RentalContractBluetoothScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): Boolean = true
}
