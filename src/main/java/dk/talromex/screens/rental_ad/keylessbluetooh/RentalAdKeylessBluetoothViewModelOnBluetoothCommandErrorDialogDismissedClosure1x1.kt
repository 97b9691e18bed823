package dk.talromex.screens.rental_ad.keylessbluetooh

/**
 * Whether the error dialog is being shown.
 *
 * @param [contents] The screen contents.
 * @return [Boolean] Is the error dialog shown?
 */
internal class RentalAdKeylessBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x1 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean {
        // This returns false when no dialog is shown, so dismissing it does nothing then.
        return contents.showBluetoothCommandErrorDialog
    }
}
