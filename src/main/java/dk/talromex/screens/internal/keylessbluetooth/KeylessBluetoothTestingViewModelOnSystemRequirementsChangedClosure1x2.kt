/*
 * Returns a copy of the contents with both permission flags set to the captured values. It sets
 * the same two flags that the Closure1x1 checker compares.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnSystemRequirementsChangedClosure1x2(
    private val hasBluetoothAccess: Boolean,
    private val hasNeededLocationAccess: Boolean
) : suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {

    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents =
        contents.copy(
            hasBluetoothAccess = hasBluetoothAccess,
            hasNeededLocationAccess = hasNeededLocationAccess
        )
}
