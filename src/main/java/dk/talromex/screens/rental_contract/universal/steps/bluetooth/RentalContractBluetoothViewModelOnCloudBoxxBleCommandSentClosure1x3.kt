/*
 * Ignores the contents it is given and asks the held view model to proceed, so the outcome rests
 * only on view model state.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x3(
    private val viewModel: RentalContractBluetoothViewModel,
) : suspend (RentalContractBluetoothScreenContents) -> Unit {

    override suspend fun invoke(
        contents: RentalContractBluetoothScreenContents,
    ) {
        viewModel.proceedIfCommandProgressSucceeded()
    }
}
