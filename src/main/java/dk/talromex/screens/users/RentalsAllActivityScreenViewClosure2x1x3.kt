package dk.talromex.screens.users

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

internal class RentalsAllActivityScreenViewClosure2x1x3(
    private val scrollToTop: Boolean,
    private val lazyListState: LazyListState,
    private val activity: RentalsAllActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no scroll was requested, return early so the view model is not told the scroll
        // happened.
        if (!scrollToTop) {
            return
        }

        // Scroll to the first item, then tell the view model it is done
        lazyListState.scrollToItem(0)
        activity.viewModel.onScrolledToTop()
    }
}
