/*
 * Dismisses the confirm-car-is-locked dialog by returning a copy of the contents with
 * showConfirmCarIsLockedDialog set to false; contents where it is already false come back equal.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnConfirmCarIsLockedDialogDismissedClosure1x2 :
    suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {

    override suspend fun invoke(
        contents: RentalContractBluetoothScreenContents
    ): RentalContractBluetoothScreenContents {
        return contents.copy(
            showConfirmCarIsLockedDialog = false
        )
    }
}
