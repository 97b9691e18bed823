/*
 * Stores a status1 byte array in the screen contents when it differs from the stored value, and
 * after a successful update asks the view model to check the command result.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

internal class KeylessBluetoothTestingViewModelOnCloudBoxxBleStatus1Closure(
    private val status1: ByteArray,
    private val viewModel: KeylessBluetoothTestingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Converting to a List makes the comparison element by element, because `!=` on ByteArray
        // compares references.
        val status1ByteList = status1.toList()

        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> status1ByteList != contents.cloudBoxxBleStatus1ByteList },
            newContentsProducer = { contents ->
                contents.copy(
                    cloudBoxxBleStatus1ByteList = status1ByteList
                )
            },
            successUpdate = {
                viewModel.checkCloudBoxxBleCommandResult()
            }
        )
    }
}
