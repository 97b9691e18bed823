package dk.talromex.screens.rental_ad.keylessbluetooh

/**
 * Reset the error dialog.
 *
 * @param [contents] The screen contents.
 * @return [RentalAdKeylessBluetoothScreenContents] The updated screen contents.
 */
internal class RentalAdKeylessBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x2 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents {
        // Only the flag changes. Action and progress stay as set when the error arose.
        return contents.copy(showBluetoothCommandErrorDialog = false)
    }
}
