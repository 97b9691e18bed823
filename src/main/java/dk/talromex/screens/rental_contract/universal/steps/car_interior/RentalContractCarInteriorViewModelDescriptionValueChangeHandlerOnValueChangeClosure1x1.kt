/*
 * Applies one immediate edit of the car interior description as a suspend function of a coroutine
 * scope, through the view model's conditional update of the existing screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import kotlinx.coroutines.CoroutineScope

internal class RentalContractCarInteriorViewModelDescriptionValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The checker is true when the typed text differs from the stored description or the flag
        // is still false; stored "ab" with the flag true and value "ab" gives false.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.rentalContractCarInterior.description || !it.userInputInProgress },
            // The description stays marked as being edited until the debounced update clears the flag
            newContentsProducer = {
                it.copy(
                    rentalContractCarInterior = it.rentalContractCarInterior.copy(
                        description = value
                    ),
                    userInputInProgress = true
                )
            }
        )
    }
}
