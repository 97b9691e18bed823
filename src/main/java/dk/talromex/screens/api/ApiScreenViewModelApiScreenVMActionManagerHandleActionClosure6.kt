/*
 * Moves focus by copying the Focus action's target identifier into focusIdentifier and passing the
 * new state to the model, replacing any earlier target unconditionally.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure6(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        model.updateApiState(state.copy(focusIdentifier = (action as Action.Focus).targetIdentifier))
    }
}
