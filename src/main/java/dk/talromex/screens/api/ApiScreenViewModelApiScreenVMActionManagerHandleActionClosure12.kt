package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit

/**
 * Submits the screen: sets the submit flag, keeps the action's overriding values for the next
 * request and reloads at once.
 */
internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure12(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
) : suspend (ApiScreenContents.State) -> Unit {

    override suspend fun invoke(state: ApiScreenContents.State) {
        model.updateApiState(
            state.copy(
                overridingServerKeyValues = (action as Action.Submit).overridingServerValues,
                serverKeyValues = state.serverKeyValues.withEdit { submit = true },
            )
        )
        model.update(debounced = false, resetPagination = true)
    }
}
