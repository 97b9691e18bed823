/*
 * Wraps one return-instructions value in a suspending callback. When run, it passes the view model
 * a check and a contents producer, both built from that same value.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditParkingViewModelReturnInstructionsValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalAdEditParkingViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; only the captured value reaches the two helpers.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = RentalAdEditParkingViewModelReturnInstructionsValueChangeHandlerOnValueChangeClosure1x1x1(value),
            newContentsProducer = RentalAdEditParkingViewModelReturnInstructionsValueChangeHandlerOnValueChangeClosure1x1x2(value),
        )
    }
}
