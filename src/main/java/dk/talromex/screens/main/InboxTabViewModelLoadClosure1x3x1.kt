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
                { it.copy(canLoad = true, loadingMore = false) }
            )
            model.emitMessageErrorUnknown()
        }

        // Every state, with or without contents, gets the failed-update event, applied to the
        // current state so the canLoad restored above is kept.
        model.withStateSnapshot { model.updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
    }
}
