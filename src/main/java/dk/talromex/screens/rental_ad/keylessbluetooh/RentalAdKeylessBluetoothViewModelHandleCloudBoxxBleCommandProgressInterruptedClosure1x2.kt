/*
 * Turns the current screen contents into the contents shown after an interrupted CloudBoxx
 * command: it requests cancelling all bluetooth work, resets progress to pending and raises the
 * command error dialog.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Cancels the CloudBoxX bluetooth progress.
 *
 * @param [contents] The screen contents.
 * @return [RentalAdKeylessBluetoothScreenContents] The updated screen contents.
 */
internal class RentalAdKeylessBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x2 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents {
        // The copy changes only these three fields, so the loaded bluetooth details and all other
        // fields carry over unchanged.
        return contents.copy(
            action = RentalAdKeylessBluetoothScreenContents.Action.BluetoothCancelEverything,
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
            showBluetoothCommandErrorDialog = true
        )
    }
}
