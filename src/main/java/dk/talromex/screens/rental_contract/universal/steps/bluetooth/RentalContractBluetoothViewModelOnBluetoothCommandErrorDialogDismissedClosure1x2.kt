/*
 * Returns a copy of the screen contents with the Bluetooth command error dialog hidden, keeping
 * every other field unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x2 :
    suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {

    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents =
        contents.copy(showBluetoothCommandErrorDialog = false)
}
