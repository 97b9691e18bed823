/*
 * Predicate that reports whether the Bluetooth command error dialog is currently shown, read
 * straight from the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x1 :
    suspend (RentalContractBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): Boolean =
        contents.showBluetoothCommandErrorDialog
}
