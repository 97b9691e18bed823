/*
 * Reacts to each screen state after a load; only on an Updated state does it apply the requested
 * scroll flag and mark the stream read.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState

internal class StreamViewModelLoadClosure1x4(
    private val viewModel: StreamViewModel,
    private val scrollToBottom: Boolean
) : suspend (ScreenState<StreamScreenContents>) -> Unit {

    override suspend fun invoke(state: ScreenState<StreamScreenContents>) {
        when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // The copy happens only when the flag differs, so an equal value leaves the
                // contents untouched.
                viewModel.updateExistingContentsIfNeeded(
                    { contents -> scrollToBottom != contents.scrollToBottom },
                    { contents -> contents.copy(scrollToBottom = scrollToBottom) }
                )
                viewModel.markRead()
            }
            else -> Unit
        }
    }
}
