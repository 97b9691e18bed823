/*
 * Wraps one typed fuel-level string as a suspend function that gives the view model a check and a
 * copy, where the copy stores the raw text and marks user input as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import kotlinx.coroutines.CoroutineScope

internal class RentalContractFuelViewModelFuelLevelTextValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalContractFuelViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            { contents ->
                value != contents.fuelLevelText?.takeIf {
                    contents.userInputInProgress
                }
            },
            { contents ->
                contents.copy(fuelLevelText = value, userInputInProgress = true)
            },
        )
    }

}
