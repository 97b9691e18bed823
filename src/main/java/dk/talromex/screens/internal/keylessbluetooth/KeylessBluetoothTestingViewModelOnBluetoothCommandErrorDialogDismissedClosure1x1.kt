/*
 * Reports whether the given contents currently has the command error dialog flag set.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnBluetoothCommandErrorDialogDismissedClosure1x1 :
    suspend (KeylessBluetoothTestingScreenContents) -> Boolean {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean =
        contents.showBluetoothCommandErrorDialog
}
