/*
 * Reports whether the confirm-car-is-locked dialog is showing, which marks contents that
 * dismissing the dialog would change.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnConfirmCarIsLockedDialogDismissedClosure1x1 :
    suspend (RentalContractBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalContractBluetoothScreenContents
    ): Boolean {
        return contents.showConfirmCarIsLockedDialog
    }
}
