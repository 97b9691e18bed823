/*
 * Sets the contents' active current-user location to a wrapper around the action, through a copy
 * that the view model's update makes of the existing contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure5(
    private val viewModel: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast runs inside the transform, so it happens only when the update is applied; any other
     * Action subtype throws ClassCastException there.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The update is always applied to the existing contents.
        viewModel.updateExistingContentsIfNeeded(
            { true },
            { it.copy(activeCurrentUserLocation = ApiScreenContents.State.ActiveCurrentUserLocation(action as Action.CurrentUserLocation)) },
        )
    }
}
