/*
 * Returns true when either permission flag differs from the contents. For example, stored
 * Bluetooth access false and captured true gives true.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnSystemRequirementsChangedClosure1x1(
    private val hasBluetoothAccess: Boolean,
    private val hasNeededLocationAccess: Boolean
) : suspend (KeylessBluetoothTestingScreenContents) -> Boolean {

    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents): Boolean =
        hasBluetoothAccess != contents.hasBluetoothAccess || hasNeededLocationAccess != contents.hasNeededLocationAccess
}
