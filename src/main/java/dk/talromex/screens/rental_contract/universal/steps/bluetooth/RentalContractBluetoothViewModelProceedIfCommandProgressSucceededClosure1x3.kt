/*
 * Acts on a succeeded command through the view model it holds, choosing the branch from the
 * bluetooth action in the view model's args.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.screens.ScreenNavigation

/**
 * After a successful command: a lock asks the user to confirm the car is locked,
 * an unlock moves on to the next step of the rental contract.
 */
internal class RentalContractBluetoothViewModelProceedIfCommandProgressSucceededClosure1x3(
    private val viewModel: RentalContractBluetoothViewModel,
) : suspend (RentalContractBluetoothScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents) {
        // Only the UNLOCK branch reads the contents passed in; LOCK works on the existing contents
        // handed to the update callbacks.
        when (viewModel.args.rentalContractBluetoothAction) {
            RentalContractBluetoothAction.LOCK -> {
                // The predicate skips the update when the dialog flag is already true, so a
                // repeated success leaves it untouched.
                viewModel.updateExistingContentsIfNeeded(
                    { existing -> !existing.showConfirmCarIsLockedDialog },
                    { existing -> existing.copy(showConfirmCarIsLockedDialog = true) },
                )
            }
            RentalContractBluetoothAction.UNLOCK -> {
                // The new stack comes from the rental id, the contract phase and the next step
                // stored in the contents' bluetooth data.
                viewModel.navigate(
                    ScreenNavigation.StartStack(
                        viewModel.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            viewModel.args.rentalId,
                            viewModel.args.rentalContractPhase,
                            contents.rentalContractBluetooth.nextStep,
                        )
                    )
                )
                // Finish is sent only after StartStack, so the new stack is requested before this
                // screen closes.
                viewModel.navigate(ScreenNavigation.Finish)
            }
        }
    }
}
