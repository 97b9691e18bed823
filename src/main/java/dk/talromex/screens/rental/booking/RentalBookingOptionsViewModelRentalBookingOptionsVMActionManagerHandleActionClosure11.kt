/*
 * Wraps one update-value subaction as a suspending block that takes a coroutine scope, so it can
 * be run later. Running it asks the model to update its existing contents, passing three objects
 * in the roles of update-needed check, new-contents producer and success handler.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

/**
 * Applies an update-value subaction to the existing screen contents, if needed.
 */
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used, and all work goes through the model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Fresh instances are built on each invocation: the checker captures nothing, the producer
        // captures the action and subaction, and the success handler captures the action and the
        // model.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11x1(),
            newContentsProducer = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11x2(action, subaction),
            successUpdate = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11x3(action, model)
        )
    }
}
