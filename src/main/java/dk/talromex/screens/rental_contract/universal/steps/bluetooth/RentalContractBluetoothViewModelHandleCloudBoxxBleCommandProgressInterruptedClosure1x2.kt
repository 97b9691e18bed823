/*
 * Maps the current Bluetooth screen contents to an interrupted-command state. It sets the action
 * to cancel all Bluetooth work, resets command progress to pending, clears any bottom sheet
 * content and raises the Bluetooth command error dialog, while other fields are copied unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalContractBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x2 :
    suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {

    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents =
        contents.copy(
            action = RentalContractBluetoothScreenContents.Action.BluetoothCancelEverything,
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
            bottomSheetContent = null,
            showBluetoothCommandErrorDialog = true,
        )
}
