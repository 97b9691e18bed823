/*
 * Sets the contents' focus identifier to the target identifier of a focus action, through a copy
 * of the existing contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure6(
    private val viewModel: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only an Action.Focus fits; any other subtype makes the cast in the transform throw
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The update is always applied to the existing contents.
        viewModel.updateExistingContentsIfNeeded(
            { true },
            { it.copy(focusIdentifier = (action as Action.Focus).targetIdentifier) },
        )
    }
}
