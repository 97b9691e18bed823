/*
 * Stores the current-user-location action in the state, wrapped in ActiveCurrentUserLocation, and
 * pushes it through the model without comparing against the previous value.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure5(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        // The action must be an Action.CurrentUserLocation; any other subtype makes the cast
        // throw.
        model.updateApiState(
            state.copy(
                activeCurrentUserLocation = ApiScreenContents.State.ActiveCurrentUserLocation(action as Action.CurrentUserLocation)
            )
        )
    }
}
