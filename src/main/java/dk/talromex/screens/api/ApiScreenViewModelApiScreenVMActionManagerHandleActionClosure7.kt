/*
 * Requests a scroll to a section by wrapping the ScrollToSection action's target identifier in
 * ScrollTo.Section and storing it through the model, with no check against the current value.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure7(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        model.updateApiState(
            state.copy(scrollTo = ApiScreenContents.State.ScrollTo.Section((action as Action.ScrollToSection).targetIdentifier))
        )
    }
}
