/*
 * Handles each change to the damage description as it is typed. It runs
 * updateExistingContentsIfNeeded on the view model, which writes the new text into the damage
 * detail and marks user input as in progress. The debounced closure in this package writes the
 * same text but clears that flag.
 */
package dk.talromex.screens.rental_ad.damages

import kotlinx.coroutines.CoroutineScope

internal class RentalAdDamageViewModelRentalAdDamageDescriptionValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalAdDamageViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            // Update when the text changed or input has not been marked as in progress yet
            updateNeededChecker = { contents: RentalAdDamageScreenContents ->
                value != contents.rentalAdDamageDetail.description || !contents.userInputInProgress
            },
            newContentsProducer = { contents: RentalAdDamageScreenContents ->
                contents.copy(
                    contents.rentalAdDamageDetail.copy(description = value),
                    userInputInProgress = true,
                )
            }
        )
    }
}
