/*
 * Pushes one received status-1 byte array into the view model's screen contents as a list, using
 * the view model's conditional update.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import kotlinx.coroutines.CoroutineScope

internal class RentalAdKeylessBluetoothViewModelOnCloudBoxxBleStatus1Closure(
    private val status1: ByteArray,
    private val viewModel: RentalAdKeylessBluetoothViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The bytes become a List because List equality compares elements, while ByteArray
        // equality compares only references.
        val list = status1.toList()
        // Stores the new status bytes only when they differ, then continues the command flow
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> list != contents.cloudBoxxBleStatus1ByteList },
            newContentsProducer = { contents -> contents.copy(cloudBoxxBleStatus1ByteList = list) },
            successUpdate = { viewModel.proceedIfCommandProgressSucceeded() },
        )
    }
}
