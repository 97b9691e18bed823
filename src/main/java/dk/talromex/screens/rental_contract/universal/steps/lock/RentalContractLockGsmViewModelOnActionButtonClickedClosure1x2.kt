/*
 * A suspend function object taking Unit that publishes the captured contents as updated screen
 * state, then branches on the lock confirmation flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.screens.ScreenState

internal class RentalContractLockGsmViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalContractLockGsmViewModel,
    private val contents: RentalContractLockGsmScreenContents,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // This runs before the branch, so both paths start from a state holding exactly these
        // contents.
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        if (contents.rentalContractLockGsm.showLockConfirmation) {
            viewModel.updateExistingContentsIfNeeded(
                RentalContractLockGsmViewModelOnActionButtonClickedClosure1x2x1(),
                RentalContractLockGsmViewModelOnActionButtonClickedClosure1x2x2(),
            )
        } else {
            viewModel.proceed()
        }
    }
}
