/*
 * Has the same shape as the handler above, but pairs the value with the debounced check and
 * update.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditParkingViewModelReturnInstructionsValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalAdEditParkingViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, with "a" stored, input not in progress and "a" arriving, the check returns
        // false.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = ReturnInstructionsDebouncedContentsCheck(value),
            newContentsProducer = ReturnInstructionsDebouncedContentsUpdate(value),
        )
    }
}
