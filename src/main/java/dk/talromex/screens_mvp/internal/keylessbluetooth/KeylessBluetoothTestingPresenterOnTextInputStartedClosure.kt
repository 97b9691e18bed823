/*
 * Returns true only if no text edit is running, so a second start while editing reports nothing to
 * change.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

internal object KeylessBluetoothTestingPresenterOnTextInputStartedClosure : (KeylessBluetoothTestingScreenContents) -> Boolean {
    override fun invoke(oldContents: KeylessBluetoothTestingScreenContents): Boolean = !oldContents.textInputEditionInProgress
}
