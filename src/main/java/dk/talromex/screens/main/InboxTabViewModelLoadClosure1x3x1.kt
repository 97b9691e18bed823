package dk.talromex.screens.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class InboxTabViewModelLoadClosure1x3x1(
    private val model: InboxTabViewModel
) : suspend (ScreenState<InboxTabScreenContents>) -> Unit {

    override suspend fun invoke(state: ScreenState<InboxTabScreenContents>) {
        // Only states with contents have a canLoad flag to restore; without restoring it,
        // scrolling could never retry.
        if (state is ScreenState.ScreenStateWithContents) {
            // Allow loading again after the failed request
            model.updateExistingContentsIfNeeded(
                { !it.canLoad },
                { it.copy(canLoad = true) }
            )
            model.emitMessageErrorUnknown()
        }

        // Every state, with or without contents, gets the failed-update event.
        model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
