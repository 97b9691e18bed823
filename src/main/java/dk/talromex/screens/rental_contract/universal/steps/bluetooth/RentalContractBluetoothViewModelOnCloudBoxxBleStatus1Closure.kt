/*
 * Carries one received status1 byte array and hands it to the view model with a change check, a
 * copy producer and a follow-up call.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import kotlinx.coroutines.CoroutineScope

// Stores the received status1 bytes in the screen contents when they changed
internal class RentalContractBluetoothViewModelOnCloudBoxxBleStatus1Closure(
    private val cloudBoxxBleStatus1: ByteArray,
    private val viewModel: RentalContractBluetoothViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A ByteArray compares by reference, while a List compares element by element, so a
        // repeated identical payload counts as unchanged.
        val cloudBoxxBleStatus1ByteList = cloudBoxxBleStatus1.toList()

        // proceedIfCommandProgressSucceeded is passed as the success callback here rather than
        // being called directly.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                cloudBoxxBleStatus1ByteList != contents.cloudBoxxBleStatus1ByteList
            },
            newContentsProducer = { contents ->
                contents.copy(
                    cloudBoxxBleStatus1ByteList = cloudBoxxBleStatus1ByteList
                )
            },
            successUpdate = { _ ->
                viewModel.proceedIfCommandProgressSucceeded()
            }
        )
    }
}
