/*
 * Returns a copy of the contents with the command error dialog flag cleared; every other field
 * stays as it was.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnBluetoothCommandErrorDialogDismissedClosure1x2 :
    suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents =
        contents.copy(showBluetoothCommandErrorDialog = false)
}
