package dk.talromex.screens.stream

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

internal class StreamActivityScreenViewClosure5x2(
    private val contents: StreamScreenContents,
    private val lazyListState: LazyListState,
    private val activity: StreamActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs only when contents ask for it, so it does nothing on later launches once the flag is
     * false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (contents.scrollToBottom) {
            // Scrolls to the first item, then tells the view model it is done
            lazyListState.scrollToItem(0)
            // Called only after the scroll returns.
            activity.viewModel.onScrolledToBottom()
        }
    }
}
