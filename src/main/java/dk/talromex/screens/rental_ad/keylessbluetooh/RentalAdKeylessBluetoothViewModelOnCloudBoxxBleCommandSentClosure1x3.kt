/*
 * Ignores the contents it receives and asks the held view model to proceed if the command progress
 * succeeded.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x3(
    private val viewModel: RentalAdKeylessBluetoothViewModel,
) : suspend (RentalAdKeylessBluetoothScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents) {
        viewModel.proceedIfCommandProgressSucceeded()
    }
}
