/*
 * Runs as a suspend handler in a coroutine scope and asks the view model to update its existing
 * screen contents for the captured action.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure17(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The arguments are passed in the same order as the other handlers use: the condition
        // first, then the update built from the action.
        model.updateExistingContentsIfNeeded(
            RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure17x1(),
            RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure17x2(action),
        )
    }
}
