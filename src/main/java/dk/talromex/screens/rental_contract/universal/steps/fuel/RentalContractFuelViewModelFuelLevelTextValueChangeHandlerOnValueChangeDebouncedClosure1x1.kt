/*
 * Parses the typed string into a fuel level and rebuilds its text from that level, then gives the
 * view model a check and a copy that store both values and end the input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import kotlinx.coroutines.CoroutineScope

internal class RentalContractFuelViewModelFuelLevelTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalContractFuelViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newFuelLevelValue = viewModel.toFuelLevelValue(value)
        // If toFuelLevelValue returns null, the text is null too, so the copy clears both the
        // level and the text.
        val newFuelLevelText = newFuelLevelValue?.let { viewModel.toFuelLevelText(it) }
        viewModel.updateExistingContentsIfNeeded(
            { contents ->
                with(contents) {
                    // While input is still in progress, this is true even when the level and text
                    // already match, so the copy can still reset the flag.
                    newFuelLevelValue != rentalContractFuel.level ||
                        newFuelLevelText != fuelLevelText ||
                        userInputInProgress
                }
            },
            { contents ->
                // Stores the normalized value and ends the pending user input
                with(contents) {
                    copy(
                        fuelLevelText = newFuelLevelText,
                        rentalContractFuel = rentalContractFuel.copy(
                            level = newFuelLevelValue,
                        ),
                        userInputInProgress = false,
                    )
                }
            },
        )
    }

}
