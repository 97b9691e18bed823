/*
 * Sets the contents' scroll target to a ScrollTo.Section built from the action's target
 * identifier, through a copy of the existing contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure7(
    private val viewModel: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only an Action.ScrollToSection fits; any other subtype makes the cast in the transform throw
     * ClassCastException when the update runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The update is always applied to the existing contents.
        viewModel.updateExistingContentsIfNeeded(
            { true },
            { it.copy(scrollTo = ApiScreenContents.State.ScrollTo.Section((action as Action.ScrollToSection).targetIdentifier)) },
        )
    }
}
