/*
 * Writes the debounced delivery instructions value into the screen contents and sets
 * userInputInProgress to false, clearing the flag that the non-debounced handler sets.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the debounced instructions value and marks user input as finished.
 */
internal class RentalAdEditDeliveryViewModelDeliveryInstructionsValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalAdEditDeliveryViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The condition is true when the value differs or the flag is still true. With stored
        // "Ring", value "Ring" and the flag true, it yields true, so the flag is still cleared.
        viewModel.updateExistingContentsIfNeeded(
            { contents ->
                (value != contents.rentalAdEditDelivery.instructions.value) || contents.userInputInProgress
            },
            { contents ->
                val instructions = contents.rentalAdEditDelivery.instructions.copy(value = value)
                val rentalAdEditDelivery = contents.rentalAdEditDelivery.copy(instructions = instructions)
                contents.copy(rentalAdEditDelivery = rentalAdEditDelivery, userInputInProgress = false)
            },
        )
    }
}
