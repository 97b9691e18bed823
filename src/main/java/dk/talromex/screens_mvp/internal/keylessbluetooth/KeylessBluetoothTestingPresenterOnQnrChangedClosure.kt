/*
 * Reports a change when qnr differs from the stored device name, or when a text edit is in
 * progress even if the name is equal.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

internal class KeylessBluetoothTestingPresenterOnQnrChangedClosure(
    private val qnr: String,
) : (KeylessBluetoothTestingScreenContents) -> Boolean {
    override fun invoke(oldContents: KeylessBluetoothTestingScreenContents): Boolean =
        qnr != oldContents.cloudBoxxBleDeviceName || oldContents.textInputEditionInProgress
}
