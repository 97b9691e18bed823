/*
 * Ignores the contents it receives and asks the view model to check the result of the command.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleCommandSentClosure1x3(
    private val model: KeylessBluetoothTestingViewModel,
) : suspend (KeylessBluetoothTestingScreenContents) -> Unit {
    override suspend fun invoke(contents: KeylessBluetoothTestingScreenContents) {
        model.checkCloudBoxxBleCommandResult()
    }
}
