/*
 * Debounced handler for the damage description. It runs updateExistingContentsIfNeeded on the view
 * model, which stores the final text and sets userInputInProgress back to false. It undoes the
 * in-progress flag set by the immediate handler in this package, even when the text itself has not
 * changed.
 */
package dk.talromex.screens.rental_ad.damages

import kotlinx.coroutines.CoroutineScope

internal class RentalAdDamageViewModelRentalAdDamageDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalAdDamageViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            // Update when the text changed or input is still marked as in progress
            updateNeededChecker = { contents: RentalAdDamageScreenContents ->
                value != contents.rentalAdDamageDetail.description || contents.userInputInProgress
            },
            newContentsProducer = { contents: RentalAdDamageScreenContents ->
                contents.copy(
                    contents.rentalAdDamageDetail.copy(description = value),
                    userInputInProgress = false,
                )
            }
        )
    }
}
