/*
 * Returns a copy marked as editing and leaves all other fields unchanged.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

internal object KeylessBluetoothTestingPresenterOnTextInputStartedClosure2 : (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {
    /**
     * Applying this to contents already marked as editing yields an equal data class.
     */
    override fun invoke(
        oldContents: KeylessBluetoothTestingScreenContents,
    ): KeylessBluetoothTestingScreenContents =
        oldContents.copy(
            textInputEditionInProgress = true,
        )
}
