package dk.talromex.screens.rental_contract.universal.steps.car_interior

import kotlinx.coroutines.CoroutineScope

internal class RentalContractCarInteriorViewModelDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once typing settles: it also fires when the text is unchanged but still marked in
     * progress, so the flag is cleared even without a new value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            changeNeeded = { value != rentalContractCarInterior.description || userInputInProgress },
            updateState = {
                copy(
                    rentalContractCarInterior = rentalContractCarInterior.copy(
                        description = value
                    ),
                    userInputInProgress = false
                )
            }
        )
    }
}
