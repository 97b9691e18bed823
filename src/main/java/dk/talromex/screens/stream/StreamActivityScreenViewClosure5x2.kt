package dk.talromex.screens.stream

import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.foundation.lazy.LazyListState as z_2

internal class StreamActivityScreenViewClosure5x2(
    private val contents: StreamScreenContents,
    private val lazyListState: z_2,
    private val activity: StreamActivity,
) : suspend (M_2) -> Unit {

    /**
     * Runs only when contents ask for it, so it does nothing on later launches once the flag is
     * false.
     */
    override suspend fun invoke(scope: M_2) {
        if (contents.scrollToBottom) {
            // Scrolls to the first item, then tells the view model it is done
            lazyListState.scrollToItem(0)
            // Called only after the scroll returns.
            activity.viewModel.onScrolledToBottom()
        }
    }
}
