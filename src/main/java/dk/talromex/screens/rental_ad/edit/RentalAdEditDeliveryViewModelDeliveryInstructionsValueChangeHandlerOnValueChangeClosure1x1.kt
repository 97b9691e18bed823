/*
 * Writes a just-typed delivery instructions value into the screen contents and sets
 * userInputInProgress to true. It does this by passing a Boolean condition lambda and a copy-based
 * transform lambda to updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

/**
 * Applies an instructions value typed by the user and marks user input as in progress.
 */
internal class RentalAdEditDeliveryViewModelDeliveryInstructionsValueChangeHandlerOnValueChangeClosure1x1(
    private val viewModel: RentalAdEditDeliveryViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The condition is true when the value differs or the flag is still false. So with stored
        // "Ring", typed "Ring" and the flag false, it still yields true, and the flag gets set.
        viewModel.updateExistingContentsIfNeeded(
            { contents ->
                (value != contents.rentalAdEditDelivery.instructions.value) || !contents.userInputInProgress
            },
            { contents ->
                val instructions = contents.rentalAdEditDelivery.instructions.copy(value = value)
                val rentalAdEditDelivery = contents.rentalAdEditDelivery.copy(instructions = instructions)
                contents.copy(rentalAdEditDelivery = rentalAdEditDelivery, userInputInProgress = true)
            },
        )
    }
}
