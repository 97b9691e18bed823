/*
 * Applies the debounced edit of the description: the same conditional update as the immediate
 * handler, but it writes the value and clears the in-progress flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import kotlinx.coroutines.CoroutineScope

internal class RentalContractCarInteriorViewModelDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The checker is false only when the description already equals value and the flag is
        // already false, so it passes while the flag set by the immediate handler remains.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.rentalContractCarInterior.description || it.userInputInProgress },
            newContentsProducer = {
                it.copy(
                    rentalContractCarInterior = it.rentalContractCarInterior.copy(
                        description = value
                    ),
                    userInputInProgress = false
                )
            }
        )
    }
}
